/*
 * Stand-in for Fabric API's ClientPlayNetworking: the client's payload receivers, and sending to the server.
 */
package net.fabricmc.fabric.api.client.networking.v1;

import java.util.HashMap;
import java.util.Map;

import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_2535;
import net.minecraft.class_310;
import net.minecraft.class_8710;

/**
 * Unlike Fabric API, which writes the payload to the network, this stub logs it in sent and hands
 * a decoded copy to the server receivers before send returns.
 */
public final class ClientPlayNetworking {
    private static final Map<class_8710.class_9154<?>, PlayPayloadHandler<?>> RECEIVERS = new HashMap<>();

    public static <T extends class_8710> boolean registerGlobalReceiver(class_8710.class_9154<T> type, PlayPayloadHandler<T> handler) {
        return RECEIVERS.putIfAbsent(type, handler) == null;
    }

    public static void send(class_8710 payload) {
        class_2535 connection = class_310.method_1551().method_1562().field_45589;
        connection.sent.add("C2S " + payload);
        ServerPlayNetworking.receive(connection.player, PayloadTypeRegistry.playC2S().transfer(payload));
    }

    /** Hands a payload that arrived from the server to its receiver. */
    @SuppressWarnings("unchecked")
    public static <T extends class_8710> void receive(T payload) {
        PlayPayloadHandler<T> handler = (PlayPayloadHandler<T>) RECEIVERS.get(payload.method_56479());
        if (handler != null) {
            handler.receive(payload, class_310::method_1551);
        }
    }

    @FunctionalInterface
    public interface PlayPayloadHandler<T extends class_8710> {
        void receive(T payload, Context context);
    }

    @FunctionalInterface
    public interface Context {
        class_310 client();
    }
}
