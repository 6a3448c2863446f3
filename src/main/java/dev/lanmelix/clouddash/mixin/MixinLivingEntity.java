/*
 * Rewrites the arguments of one setVelocity call inside class_1309's travel, for players only. It
 * steers a player who has just dashed while airborne. It reads the PlayerDashAbilities exposed
 * through DashProperties. The x and z it sets are the look vector plus a push at right angles to
 * the yaw, growing with timeInAir. The y argument is never changed, and non-players pass through
 * untouched.
 */
package dev.lanmelix.clouddash.mixin;

import com.llamalad7.mixinextras.sugar.Local;

import dev.lanmelix.clouddash.duck.DashProperties;
import dev.lanmelix.clouddash.entity.player.PlayerDashAbilities;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_243;
import net.minecraft.class_3532;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyArgs;
import org.spongepowered.asm.mixin.injection.invoke.arg.Args;

@Mixin(class_1309.class)
public abstract class MixinLivingEntity extends class_1297 {
	/**
	 * Exists only so the class compiles against class_1297's constructor; Mixin does not merge
	 * mixin constructors into the target.
	 */
	public MixinLivingEntity(class_1299<?> type, class_1937 world) {
		super(type, world);
	}

	/**
	 * ordinal = 3 picks the fourth setVelocity call in travel, so reordering calls there moves the
	 * injection.
	 */
	@ModifyArgs(
			method = "travel",
			at = @At(value = "INVOKE", target = "Lnet/minecraft/entity/LivingEntity;setVelocity(DDD)V", ordinal = 3)
	)
	private void steerInAir(Args args, @Local(ordinal = 1) class_243 velocity, @Local(ordinal = 1) float speed, @Local(ordinal = 0) double length) {
		if ((Object) this instanceof class_1657 player) {
			PlayerDashAbilities abilities = ((DashProperties) player).cloud_dash$getPlayerDashAbilities();
			// The push needs four things: method_5715 true, a dash done, dashCooldown at
			// DASH_COOLDOWN, and method_24828 false.
			if (player.method_5715() && abilities.didDash && abilities.dashCooldown == abilities.DASH_COOLDOWN && !player.method_24828()) {
				class_243 look = class_243.method_1030(player.method_36455(), player.method_36454());
				double yaw = player.method_36454();

				double x0 = look.method_10216();
				double y0 = look.method_10214();
				double z0 = look.method_10215();

				// Turn the yaw sideways and wrap it back into [-180, 180]
				yaw += 90.0;
				// Only a single wrap is needed because the starting yaw is at most 180; e.g. 120
				// becomes 210, then -150.
				if (yaw > 180.0) {
					double yawOver = yaw - 180.0;
					yaw = -180.0 + yawOver;
				}
				double radians = Math.toRadians(yaw);
				// Clamped to [0, 0.025]; e.g. timeInAir 100 gives 0.0005 * 20 = 0.01, and the cap
				// is reached at 250.
				float multiplier = class_3532.method_15363(0.0005f * (abilities.timeInAir / 5.0f), 0.0f, 0.025f);

				// The new x and z start from the look vector, not the current velocity; with yaw
				// 0, the +90 turn makes cos 0 and sin 1, so the whole push goes to z.
				double x1 = x0 + Math.cos(radians) * multiplier;
				double z1 = z0 + Math.sin(radians) * multiplier;

				args.set(0, x1);
				args.set(2, z1);
			} else {
				// Writing back the original values leaves the call unchanged when the steering
				// conditions fail.
				args.set(0, args.get(0));
				args.set(1, args.get(1));
				args.set(2, args.get(2));
			}
		}
	}
}
