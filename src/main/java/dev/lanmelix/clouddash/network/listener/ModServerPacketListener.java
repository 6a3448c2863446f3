/*
 * Registers the server receiver for DashKeyBindPressedC2SPacket. When the packet reports a press,
 * it runs the player's cloud_dash$dash with the sent key code.
 */
package dev.lanmelix.clouddash.network.listener;

import dev.lanmelix.clouddash.duck.DashProperties;
import dev.lanmelix.clouddash.network.packet.c2s.DashKeyBindPressedC2SPacket;

import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;

public class ModServerPacketListener {
    public static void listener() {
        ServerPlayNetworking.registerGlobalReceiver(DashKeyBindPressedC2SPacket.ID, ((payload, context) ->
        {
            boolean dashKeyBindWasPressed = payload.didPressDashKeyBind();
            int keyBeingPressed = payload.keyBeingPressed();
            // The work is queued through field_13995's execute instead of running directly in the
            // receiver callback.
            context.player().field_13995.execute(() ->
            {
                // A packet whose flag is false is accepted but does nothing, and keyBeingPressed
                // is passed on unchecked, so codes outside 0 to 3 reach cloud_dash$dash as is.
                if (dashKeyBindWasPressed) ((DashProperties) context.player()).cloud_dash$dash(context.player(), keyBeingPressed);
            });
        }));
    }
}
