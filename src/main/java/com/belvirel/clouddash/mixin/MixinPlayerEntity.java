/*
 * Adds a PlayerDashAbilities object to every class_1657 through a mixin. It is updated at the end
 * of each tick, saved and loaded with the player's custom NBT, and exposed through DashProperties.
 * cloud_dash$dash acts only on the server. It reads the dash level, checks that fewer than 2
 * dashes are used and that both cooldowns are full, then sets the velocity, counts the dash, and
 * pushes the new velocity to the client. It finishes by playing particles and a sound and updating
 * the dash flags.
 */
package com.belvirel.clouddash.mixin;

import com.belvirel.clouddash.duck.DashProperties;
import com.belvirel.clouddash.entity.player.PlayerDashAbilities;
import com.belvirel.clouddash.gamerule.ModGameRules;
import com.belvirel.clouddash.registry.ModEnchantments;
import com.belvirel.clouddash.sound.ModSoundEvents;
import com.belvirel.clouddash.util.DashVelocitiesUtil;

import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1890;
import net.minecraft.class_1937;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2743;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3419;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1657.class)
public abstract class MixinPlayerEntity extends class_1309 implements DashProperties {
    /**
     * One instance per player entity, created with it and shared by the tick, NBT and dash code
     * below.
     */
    @Unique
    private final PlayerDashAbilities playerDashAbilities = new PlayerDashAbilities();

    protected MixinPlayerEntity(class_1299<? extends class_1309> entityType, class_1937 world) {
        super(entityType, world);
    }

    @Inject(method = "tick", at = @At("TAIL"))
    private void updateDashAbilities(CallbackInfo ci) {
        class_1657 player = (class_1657) (Object) this;

        playerDashAbilities.update(player);
    }

    @Inject(method = "writeCustomDataToNbt", at = @At("TAIL"))
    private void writeCloudDashNbtData(class_2487 nbt, CallbackInfo info) {
        playerDashAbilities.writeNbt(nbt);
    }

    @Inject(method = "readCustomDataFromNbt", at = @At("TAIL"))
    private void readCloudDashNbtData(class_2487 nbt, CallbackInfo info) {
        playerDashAbilities.readNbt(nbt);
    }

    @Override
    public void cloud_dash$dash(class_1657 player, int keyBeingPressed) {
        // The casts to class_3222 and class_3218 further down depend on this check that the world
        // is not a client world.
        if (!player.method_37908().method_8608()) {
            int dashLevel = getLevel(player);

            // Level 0 means the stack has no dash enchantment and the game rule is off.
            if (dashLevel < 1) {
                return;
            }

            // Only dash once both cooldowns have fully recharged
            if (this.playerDashAbilities.getNumberOfDashes() < 2 && this.playerDashAbilities.preSecondDashCooldown == this.playerDashAbilities.PRE_SECOND_DASH_COOLDOWN && this.playerDashAbilities.dashCooldown == this.playerDashAbilities.DASH_COOLDOWN) {
                // The look vector comes from pitch and yaw, then is scaled by level and direction
                // code into x, y and z components.
                float[] dashVelocities = DashVelocitiesUtil.calculateVelocities(class_243.method_1030(player.method_36455(), player.method_36454()), dashLevel, keyBeingPressed);
                player.method_18800(dashVelocities[0], dashVelocities[1], dashVelocities[2]);

                cloud_dash$addDashToCounter();

                ((class_3222) player).field_13987.method_14364(new class_2743(player));

                // The velocity change made on the server is sent just above as a class_2743
                // packet; without it the client would not see it.
                playEffects(player);

                playerDashAbilities.touchedGround = false;
                playerDashAbilities.canPreSecondDash = false;

                // The second dash sets didDoubleDash. With the counter at 2, the check above
                // blocks more dashes until the counter drops.
                if (playerDashAbilities.getNumberOfDashes() == 2) {
                    playerDashAbilities.didDoubleDash = true;
                }

                playerDashAbilities.didDash = true;
            }
        }
    }

    @Unique
    private int getLevel(class_1657 player) {
        // method_8225 gives the enchantment level on stack 0 of method_7372, or 0 when it is
        // absent.
        int level = class_1890.method_8225(ModEnchantments.DASH_ENCHANTMENT, player.method_31548().method_7372(0));

        // The rule overrides any level on the stack, higher or lower, with 2.
        if (player.method_37908().method_8450().method_8355(ModGameRules.NO_ENCHANTMENT_TO_DASH)) {
            level = 2;
        }

        return level;
    }

    @Unique
    private void playEffects(class_1657 player) {
        ((class_3218) player.method_37908()).method_14199(class_2398.field_11204, player.method_23317(), player.method_23318(), player.method_23321(), 7, 0.0, 0.35f, 0.0, 0.075f);
        player.method_37908().method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(), ModSoundEvents.PLAYER_DASH, class_3419.field_15248, 1.0f, 1.0f);
    }

    @Override
    public PlayerDashAbilities cloud_dash$getPlayerDashAbilities() {
        return this.playerDashAbilities;
    }

    @Override
    public void cloud_dash$addDashToCounter() {
        class_1657 player = (class_1657) (Object) this;
        // If field_7480 of method_31549 is set or the infinite-dash rule is on, dashes are never
        // counted, so the limit of 2 never applies.
        if (!player.method_37908().method_8608() && !player.method_31549().field_7480 && !player.method_37908().method_8450().method_8355(ModGameRules.CAN_INFINITE_DASH)) {
            this.playerDashAbilities.addToNumberOfDashes();
        }
    }
}
