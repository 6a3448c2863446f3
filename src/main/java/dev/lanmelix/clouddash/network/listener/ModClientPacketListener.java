/*
 * Registers the client receiver for PlayerDashAbilitiesUpdateS2CPacket, which passes the seven
 * decoded values to the handler's cloud_dash$onPlayerDashAbilitiesUpdate. listener() is meant to
 * be called during client setup, and the payload's ID and codec come from PacketRegistry.
 */
package dev.lanmelix.clouddash.network.listener;

import dev.lanmelix.clouddash.duck.ClientPlayerDashAbilitiesUpdate;
import dev.lanmelix.clouddash.network.packet.s2c.PlayerDashAbilitiesUpdateS2CPacket;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;

@Environment(value = EnvType.CLIENT)
public class ModClientPacketListener {
    public static void listener() {
        ClientPlayNetworking.registerGlobalReceiver(PlayerDashAbilitiesUpdateS2CPacket.ID, ((payload, context) ->
        {
            // The values are copied out of the payload into locals on the receiving thread, so the
            // queued task captures only plain values.
            int numberOfDashes = payload.numberOfDashes();
            int dashCooldown = payload.dashCooldown();
            int preSecondDashCooldown = payload.preSecondDashCooldown();
            int timeInAir = payload.timeInAir();
            boolean canPreSecondDash = payload.canPreSecondDash();
            boolean didDash = payload.didDash();
            boolean didDoubleDash = payload.didDoubleDash();
            // execute schedules the update on the client's main thread rather than running it on
            // the thread that received the packet. The result of method_1562 is then cast to
            // ClientPlayerDashAbilitiesUpdate.
            context.client().execute(() -> ((ClientPlayerDashAbilitiesUpdate)context.client().method_1562()).cloud_dash$onPlayerDashAbilitiesUpdate(numberOfDashes, dashCooldown, preSecondDashCooldown, timeInAir, canPreSecondDash, didDash, didDoubleDash));
        }));
    }
}
