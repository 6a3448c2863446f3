/*
 * Gives every class_1657 its own PlayerDashAbilities and implements DashProperties over it. The
 * state is advanced at the end of each tick and saved and loaded with the entity's custom NBT.
 * cloud_dash$dash checks the dash level, the dash counter and both cooldowns. It then sets
 * velocity from DashVelocitiesUtil, counts the dash, sends a packet on the player's connection,
 * plays particles and a sound, and sets the flags. MixinLivingEntity and MixinServerPlayerEntity
 * read this state through cloud_dash$getPlayerDashAbilities.
 */
package dev.lanmelix.clouddash.mixin;

import dev.lanmelix.clouddash.duck.DashProperties;
import dev.lanmelix.clouddash.entity.player.PlayerDashAbilities;
import dev.lanmelix.clouddash.gamerule.ModGameRules;
import dev.lanmelix.clouddash.registry.ModEnchantments;
import dev.lanmelix.clouddash.sound.ModSoundEvents;
import dev.lanmelix.clouddash.util.DashVelocitiesUtil;

import net.minecraft.class_1299;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1887;
import net.minecraft.class_1890;
import net.minecraft.class_1937;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2743;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3419;
import net.minecraft.class_7225;
import net.minecraft.class_7924;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1657.class)
public abstract class MixinPlayerEntity extends class_1309 implements DashProperties {
	@Unique
	private final PlayerDashAbilities playerDashAbilities = new PlayerDashAbilities();

	protected MixinPlayerEntity(class_1299<? extends class_1309> entityType, class_1937 world) {
		super(entityType, world);
	}

	/**
	 * TAIL runs the dash update after the rest of the player's tick.
	 */
	@Inject(method = "tick", at = @At("TAIL"))
	private void updateDashAbilities(CallbackInfo ci) {
		class_1657 player = (class_1657) (Object) this;
		this.playerDashAbilities.update(player);
	}

	/**
	 * Write and read both hook at TAIL and delegate to PlayerDashAbilities, so the two must use
	 * the same keys.
	 */
	@Inject(method = "writeCustomDataToNbt", at = @At(value = "TAIL"))
	private void writeCloudDashNbtData(class_2487 nbt, CallbackInfo info) {
		this.playerDashAbilities.writeNbt(nbt);
	}

	@Inject(method = "readCustomDataFromNbt", at = @At(value = "TAIL"))
	private void readCloudDashNbtData(class_2487 nbt, CallbackInfo info) {
		this.playerDashAbilities.readNbt(nbt);
	}

	@Override
	public void cloud_dash$dash(class_1657 player, int keyBeingPressed) {
		// All work is skipped when method_8608 returns true; the later casts to class_3222 and
		// class_3218 rely on that.
		if (!player.method_37908().method_8608()) {
			int dashLevel = getLevel(player);
			// A level below 1 occurs when the item lacks the enchantment and
			// NO_ENCHANTMENT_TO_DASH is off.
			if (dashLevel < 1) return;

			// Once the counter reaches 2, this method refuses further dashes until the counter is
			// lowered elsewhere.
			if (this.playerDashAbilities.getNumberOfDashes() < 2) {
				// Both cooldowns must equal their constants, so a dash is refused while either
				// differs.
				if (playerDashAbilities.preSecondDashCooldown == playerDashAbilities.PRE_SECOND_DASH_COOLDOWN) {
					if (this.playerDashAbilities.dashCooldown == this.playerDashAbilities.DASH_COOLDOWN) {

						// The returned array holds the x, y and z velocity, in the order passed to
						// method_18800.
						float[] dashVelocities = DashVelocitiesUtil.calculateVelocities(class_243.method_1030(player.method_36455(), player.method_36454()), dashLevel, keyBeingPressed);
						player.method_18800(dashVelocities[0], dashVelocities[1], dashVelocities[2]);

						// Counting goes through the gamerule-aware method, so with
						// CAN_INFINITE_DASH on the counter stays put and the check above never
						// blocks. A packet built from the player then goes to its connection.
						this.cloud_dash$addDashToCounter();
						((class_3222) player).field_13987.method_14364(new class_2743(player));

						playEffects(player);

						this.playerDashAbilities.touchedGround = false;
						this.playerDashAbilities.canPreSecondDash = false;
						// didDoubleDash is set only when this dash brought the counter to exactly
						// 2, which never happens under infinite dash.
						if (this.playerDashAbilities.getNumberOfDashes() == 2) {
							this.playerDashAbilities.didDoubleDash = true;
						}
						this.playerDashAbilities.didDash = true;
					}
				}
			}
		}
	}

	@Unique
	private int getLevel(class_1657 player) {
		class_7225.class_7226<class_1887> impl = player.method_56673().method_30530(class_7924.field_41265);

		// Reads the DASH level from the item in equipment slot field_6166; 0 when absent.
		int level = class_1890.method_8225(impl.method_46747(ModEnchantments.DASH), player.method_6118(class_1304.field_6166));
		if (player.method_37908() instanceof class_3218 world) {
			// When the gamerule is on, the level is forced to 2, replacing any real enchantment
			// level, higher or lower.
			if (world.method_64395().method_8355(ModGameRules.NO_ENCHANTMENT_TO_DASH)) {
				level = 2;
			}
		}

		return level;
	}

	@Unique
	private void playEffects(class_1657 player) {
		((class_3218) player.method_37908()).method_65096(class_2398.field_11204, player.method_23317(), player.method_23318(), player.method_23321(), 7, 0, 0.35f, 0, 0.075f);
		player.method_37908().method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(), ModSoundEvents.PLAYER_DASH, class_3419.field_15248, 1.0f, 1.0f);
	}

	@Override
	public PlayerDashAbilities cloud_dash$getPlayerDashAbilities() {
		return playerDashAbilities;
	}

	/**
	 * On a world that is not a class_3218, nothing is counted.
	 */
	@Override
	public void cloud_dash$addDashToCounter() {
		class_1657 player = (class_1657) (Object) this;
		if (player.method_37908() instanceof class_3218 world) {
			if (!world.method_64395().method_8355(ModGameRules.CAN_INFINITE_DASH)) {
				this.playerDashAbilities.addToNumberOfDashes();
			}
		}
	}
}
