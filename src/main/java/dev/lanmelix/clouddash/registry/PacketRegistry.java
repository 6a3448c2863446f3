/*
 * Registers both dash payload types with Fabric's PayloadTypeRegistry: the ability update for
 * server-to-client play and the key press for client-to-server play. init performs both
 * registrations in one call.
 */
package dev.lanmelix.clouddash.registry;

import dev.lanmelix.clouddash.network.packet.c2s.DashKeyBindPressedC2SPacket;
import dev.lanmelix.clouddash.network.packet.s2c.PlayerDashAbilitiesUpdateS2CPacket;

import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;

public class PacketRegistry {
    public static void init() {
        // Both directions are registered from one entry point, because each side encodes one
        // payload and decodes the other.
        serverRegister();
        clientRegister();
    }

    private static void serverRegister() {
        PayloadTypeRegistry.playS2C().register(PlayerDashAbilitiesUpdateS2CPacket.ID, PlayerDashAbilitiesUpdateS2CPacket.CODEC);
    }

    private static void clientRegister() {
        PayloadTypeRegistry.playC2S().register(DashKeyBindPressedC2SPacket.ID, DashKeyBindPressedC2SPacket.CODEC);
    }
}
