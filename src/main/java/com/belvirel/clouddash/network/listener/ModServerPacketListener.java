/*
 * Registers a server receiver for the dash key packet. When the packet's flag is true, it queues a
 * dash on the server thread for the sending player, using the pressed key code; when the flag is
 * false, the packet is ignored.
 */
package com.belvirel.clouddash.network.listener;

import com.belvirel.clouddash.duck.DashProperties;
import com.belvirel.clouddash.network.packet.c2s.DashKeyBindPressedC2SPacket;

import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;

public class ModServerPacketListener {
	public static void listener() {
		ServerPlayNetworking.registerGlobalReceiver(DashKeyBindPressedC2SPacket.TYPE.getId(), (server, player, handler, buf, responseSender) -> {
			// The offsets follow DashKeyBindPressedC2SPacket.write: a one-byte boolean at 0, then
			// the int key code starting at 1.
			final boolean dashKeyBindWasPressed = buf.getBoolean(0);
			final int keyBeingPressed = buf.getInt(1);

			if (dashKeyBindWasPressed) {
				server.execute(() -> {
					((DashProperties) player).cloud_dash$dash(player, keyBeingPressed);
				});
			}
		});
	}
}
