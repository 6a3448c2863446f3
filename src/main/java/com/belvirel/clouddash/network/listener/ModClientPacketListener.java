/*
 * Registers a client receiver for the dash-abilities update packet. It reads the packet's six
 * values at fixed byte offsets and hands them to the network handler. The offsets mirror
 * PlayerDashAbilitiesUpdateS2CPacket.write, which writes three ints followed by three booleans.
 */
package com.belvirel.clouddash.network.listener;

import com.belvirel.clouddash.duck.ClientPlayerDashAbilitiesUpdate;
import com.belvirel.clouddash.network.packet.s2c.PlayerDashAbilitiesUpdateS2CPacket;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;

@Environment(value=EnvType.CLIENT)
public class ModClientPacketListener {
    /**
     * These are absolute byte positions in the payload. Each int takes four bytes, giving 0, 4 and
     * 8, and each boolean takes one byte, so the flags sit at 12, 13 and 14. Reordering the fields
     * in the packet's write method shifts all of these.
     */
    private static final int NUMBER_OF_DASHES_BYTE_IDX = 0;
    private static final int DASH_COOLDOWN_BYTE_IDX = Integer.BYTES;
    private static final int PRE_SECOND_DASH_COOLDOWN_BYTE_IDX = 2 * Integer.BYTES;
    private static final int CAN_PRE_SECOND_DASH_BYTE_IDX = 3 * Integer.BYTES;
    private static final int DID_DASH_BYTE_IDX = 1 + CAN_PRE_SECOND_DASH_BYTE_IDX;
    private static final int DID_DOUBLE_DASH_BYTE_IDX = 2 + CAN_PRE_SECOND_DASH_BYTE_IDX;

    public static void listener() {
        ClientPlayNetworking.registerGlobalReceiver(PlayerDashAbilitiesUpdateS2CPacket.TYPE.getId(), (client, handler, buf, responseSender) -> {
            final int numberOfDashes = buf.getInt(NUMBER_OF_DASHES_BYTE_IDX);
            final int dashCooldown = buf.getInt(DASH_COOLDOWN_BYTE_IDX);
            final int preSecondDashCooldown = buf.getInt(PRE_SECOND_DASH_COOLDOWN_BYTE_IDX);
            final boolean canPreSecondDash = buf.getBoolean(CAN_PRE_SECOND_DASH_BYTE_IDX);
            final boolean didDash = buf.getBoolean(DID_DASH_BYTE_IDX);
            final boolean didDoubleDash = buf.getBoolean(DID_DOUBLE_DASH_BYTE_IDX);
            // The values are copied into finals inside the receiver, and the state change is
            // queued with client.execute so that it runs on the client thread.
            client.execute(() -> ((ClientPlayerDashAbilitiesUpdate) handler).cloud_dash$onPlayerDashAbilitiesUpdate(numberOfDashes, dashCooldown, preSecondDashCooldown, canPreSecondDash, didDash, didDoubleDash));
        });
    }
}
