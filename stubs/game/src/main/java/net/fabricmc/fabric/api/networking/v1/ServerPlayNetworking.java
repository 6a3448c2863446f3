/*
 * Stand-in for Fabric API's ServerPlayNetworking: the server's payload receivers, and sending to a player.
 */
package net.fabricmc.fabric.api.networking.v1;

import java.util.HashMap;
import java.util.Map;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_2535;
import net.minecraft.class_3222;
import net.minecraft.class_8710;

public final class ServerPlayNetworking {
    private static final Map<class_8710.class_9154<?>, PlayPayloadHandler<?>> RECEIVERS = new HashMap<>();

    public static <T extends class_8710> boolean registerGlobalReceiver(class_8710.class_9154<T> type, PlayPayloadHandler<T> handler) {
        return RECEIVERS.putIfAbsent(type, handler) == null;
    }

    public static void send(class_3222 player, class_8710 payload) {
        class_2535 connection = player.field_13987.field_45012;
        connection.sent.add("S2C " + payload);
        // Unlike Fabric API, which writes to the player's connection, this stub logs the payload
        // and hands a decoded copy to the client receivers before send returns.
        ClientPlayNetworking.receive(PayloadTypeRegistry.playS2C().transfer(payload));
    }

    /** Hands a payload that arrived from the player's client to its receiver. */
    @SuppressWarnings("unchecked")
    public static <T extends class_8710> void receive(class_3222 player, T payload) {
        PlayPayloadHandler<T> handler = (PlayPayloadHandler<T>) RECEIVERS.get(payload.method_56479());
        if (handler != null) {
            handler.receive(payload, () -> player);
        }
    }

    @FunctionalInterface
    public interface PlayPayloadHandler<T extends class_8710> {
        void receive(T payload, Context context);
    }

    @FunctionalInterface
    public interface Context {
        class_3222 player();
    }
}
