/*
 * Server-to-client payload holding a snapshot of a player's dash state: four ints (dash count, two
 * cooldowns, air time) followed by three flags. CODEC serializes through write and deserializes
 * through the buffer constructor. On the client, the receiver unpacks the record's fields and
 * copies them into PlayerDashAbilities.
 */
package dev.lanmelix.clouddash.network.packet.s2c;

import net.minecraft.class_2540;
import net.minecraft.class_8710;
import net.minecraft.class_9139;

public record PlayerDashAbilitiesUpdateS2CPacket(int numberOfDashes, int dashCooldown, int preSecondDashCooldown,
												 int timeInAir, boolean canPreSecondDash,
												 boolean didDash, boolean didDoubleDash) implements class_8710 {
	public static final class_9139<class_2540, PlayerDashAbilitiesUpdateS2CPacket> CODEC = class_8710.method_56484((value, buf) -> value.write(buf), PlayerDashAbilitiesUpdateS2CPacket::new);
	public static final class_8710.class_9154<PlayerDashAbilitiesUpdateS2CPacket> ID = class_8710.method_56483("entity/player/player_dash_abilities_update");

	/**
	 * Reads four ints and then three booleans, and maps them by position onto the record
	 * components in declaration order.
	 */
	public PlayerDashAbilitiesUpdateS2CPacket(class_2540 buf) {
		this(buf.readInt(), buf.readInt(), buf.readInt(), buf.readInt(), buf.readBoolean(), buf.readBoolean(), buf.readBoolean());
	}

	@Override
	public class_8710.class_9154<? extends class_8710> method_56479() {
		return ID;
	}

	/**
	 * Writes in exactly the order the buffer constructor reads: numberOfDashes, dashCooldown,
	 * preSecondDashCooldown, timeInAir, then canPreSecondDash, didDash and didDoubleDash.
	 */
	private void write(class_2540 buf) {
		buf.method_53002(this.numberOfDashes);
		buf.method_53002(this.dashCooldown);
		buf.method_53002(this.preSecondDashCooldown);
		buf.method_53002(this.timeInAir);
		buf.method_52964(this.canPreSecondDash);
		buf.method_52964(this.didDash);
		buf.method_52964(this.didDoubleDash);
	}
}
