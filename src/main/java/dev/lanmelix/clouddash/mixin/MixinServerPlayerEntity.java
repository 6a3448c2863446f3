/*
 * Mirrors each server player's dash state to its own client. Seven fields hold the last values
 * sent. Each tick, just after the isSpectator call in playerTick, they are compared with the live
 * PlayerDashAbilities. If any differ, one packet carries all seven current values, and the mirror
 * is updated. The mirror starts from fixed values and is not saved. After a join, a packet goes
 * out on the first tick only if the live state differs from those values.
 */
package dev.lanmelix.clouddash.mixin;

import dev.lanmelix.clouddash.duck.DashProperties;
import dev.lanmelix.clouddash.entity.player.PlayerDashAbilities;
import dev.lanmelix.clouddash.network.packet.s2c.PlayerDashAbilitiesUpdateS2CPacket;

import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_3222;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_3222.class)
public abstract class MixinServerPlayerEntity {
	@Unique
	private int syncedNumberOfDashes = 0;
	@Unique
	private int syncedDashCooldown = 0;
	@Unique
	private int syncedPreSecondDashCooldown = 0;
	@Unique
	private int syncedTimeInAir = 0;
	@Unique
	private boolean syncedCanPreSecondDash = true;
	@Unique
	private boolean syncedDidDash = false;
	@Unique
	private boolean syncedDidDoubleDash = false;

	/**
	 * shift AFTER places the hook right after the isSpectator call in playerTick.
	 */
	@Inject(at = @At(
			value = "INVOKE",
			target = "Lnet/minecraft/server/network/ServerPlayerEntity;isSpectator()Z",
			shift = At.Shift.AFTER
	), method = "playerTick")
	public void playerTick(CallbackInfo ci) {
		class_3222 player = (class_3222) (Object) this;
		PlayerDashAbilities playerDashAbilities = ((DashProperties) player).cloud_dash$getPlayerDashAbilities();

		// Any single difference resends the full snapshot; a field that changes every tick causes
		// a packet every tick.
		if (syncedNumberOfDashes != playerDashAbilities.getNumberOfDashes() ||
				syncedDashCooldown != playerDashAbilities.dashCooldown ||
				syncedPreSecondDashCooldown != playerDashAbilities.preSecondDashCooldown ||
				syncedTimeInAir != playerDashAbilities.timeInAir ||
				syncedCanPreSecondDash != playerDashAbilities.canPreSecondDash ||
				syncedDidDash != playerDashAbilities.didDash ||
				syncedDidDoubleDash != playerDashAbilities.didDoubleDash ) {
			// Sent only to this player, not to others tracking it.
			ServerPlayNetworking.send(player, new PlayerDashAbilitiesUpdateS2CPacket(
					playerDashAbilities.getNumberOfDashes(),
					playerDashAbilities.dashCooldown,
					playerDashAbilities.preSecondDashCooldown,
					playerDashAbilities.timeInAir,
					playerDashAbilities.canPreSecondDash,
					playerDashAbilities.didDash,
					playerDashAbilities.didDoubleDash
			));

			// Updated after sending, so the next comparison is against what the client last
			// received.
			syncedNumberOfDashes = playerDashAbilities.getNumberOfDashes();
			syncedDashCooldown = playerDashAbilities.dashCooldown;
			syncedPreSecondDashCooldown = playerDashAbilities.preSecondDashCooldown;
			syncedTimeInAir = playerDashAbilities.timeInAir;
			syncedCanPreSecondDash = playerDashAbilities.canPreSecondDash;
			syncedDidDash = playerDashAbilities.didDash;
			syncedDidDoubleDash = playerDashAbilities.didDoubleDash;
		}
	}
}
