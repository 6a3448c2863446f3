/*
 * Carries, from client to server, whether the dash key bind was pressed and which direction key
 * code was held. TYPE ties the cloud-dash:dash_key_bind_pressed identifier to the buffer
 * constructor. Incoming payloads are therefore decoded by reading the fields in the same order
 * that write emits them.
 */
package com.belvirel.clouddash.network.packet.c2s;

import net.fabricmc.fabric.api.networking.v1.FabricPacket;
import net.fabricmc.fabric.api.networking.v1.PacketType;
import net.minecraft.class_2540;
import net.minecraft.class_2960;

public record DashKeyBindPressedC2SPacket(boolean didPressDashKeyBind, int keyBeingPressed) implements FabricPacket {
    public static final PacketType<DashKeyBindPressedC2SPacket> TYPE = PacketType.create(
            new class_2960("cloud-dash", "dash_key_bind_pressed"),
            DashKeyBindPressedC2SPacket::new);

    public DashKeyBindPressedC2SPacket(class_2540 buf) {
        this(buf.readBoolean(), buf.readInt());
    }

    @Override
    public void write(class_2540 buf) {
        buf.writeBoolean(this.didPressDashKeyBind);
        buf.writeInt(this.keyBeingPressed);
    }

    @Override
    public PacketType<?> getType() {
        return TYPE;
    }
}
