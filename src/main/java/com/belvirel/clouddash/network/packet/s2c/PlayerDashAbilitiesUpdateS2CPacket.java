/*
 * Carries the player's dash state from server to client: the dash count, two cooldowns and three
 * flags. TYPE binds the cloud-dash:player_dash_abilities_update identifier to the buffer
 * constructor, which is used to decode incoming buffers.
 */
package com.belvirel.clouddash.network.packet.s2c;

import net.fabricmc.fabric.api.networking.v1.FabricPacket;
import net.fabricmc.fabric.api.networking.v1.PacketType;
import net.minecraft.class_2540;
import net.minecraft.class_2960;

public record PlayerDashAbilitiesUpdateS2CPacket(int numberOfDashes, int dashCooldown, int preSecondDashCooldown, boolean canPreSecondDash, boolean didDash, boolean didDoubleDash) implements FabricPacket {
    public static final PacketType<PlayerDashAbilitiesUpdateS2CPacket> TYPE = PacketType.create(
            new class_2960("cloud-dash","player_dash_abilities_update"),
            PlayerDashAbilitiesUpdateS2CPacket::new);

    public PlayerDashAbilitiesUpdateS2CPacket(class_2540 buf) {
        // The read order must match write exactly. ModClientPacketListener also reads this same
        // layout by absolute byte offset, so any change to the fields has to be made in all three
        // places.
        this(buf.readInt(), buf.readInt(), buf.readInt(), buf.readBoolean(), buf.readBoolean(), buf.readBoolean());
    }

    @Override
    public void write(class_2540 buf) {
        buf.writeInt(numberOfDashes);
        buf.writeInt(dashCooldown);
        buf.writeInt(preSecondDashCooldown);
        buf.writeBoolean(canPreSecondDash);
        buf.writeBoolean(didDash);
        buf.writeBoolean(didDoubleDash);
    }

    @Override
    public PacketType<?> getType() {
        return TYPE;
    }
}
