/*
 * Keeps a per-player copy of the six dash values last sent to the client. Each server player tick,
 * right after the isSpectator call, it compares the copy with the live PlayerDashAbilities. If any
 * value differs, it sends all six in one PlayerDashAbilitiesUpdateS2CPacket and refreshes the
 * copy. Because the copy starts as 0, 0, 0, true, false, false, the first tick sends only if the
 * live values differ from those defaults.
 */
package com.belvirel.clouddash.mixin;

import com.belvirel.clouddash.duck.DashProperties;
import com.belvirel.clouddash.entity.player.PlayerDashAbilities;
import com.belvirel.clouddash.network.packet.s2c.PlayerDashAbilitiesUpdateS2CPacket;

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
    private boolean syncedCanPreSecondDash = true;
    @Unique
    private boolean syncedDidDash = false;
    @Unique
    private boolean syncedDidDoubleDash = false;

    /**
     * Injected after the isSpectator call inside playerTick, so the check runs at that point of
     * every server player tick.
     */
    @Inject(at = @At(value = "INVOKE", target = "Lnet/minecraft/server/network/ServerPlayerEntity;isSpectator()Z", shift = At.Shift.AFTER), method = "playerTick")
    public void playerTick(CallbackInfo ci) {
        class_3222 player = (class_3222) (Object) this;

        PlayerDashAbilities playerDashAbilities = ((DashProperties)player).cloud_dash$getPlayerDashAbilities();

        // A change in any one field resends all six. While a cooldown counts, that means one
        // packet per tick, and none once all values hold steady.
        if (syncedNumberOfDashes != playerDashAbilities.getNumberOfDashes() || syncedDashCooldown != playerDashAbilities.dashCooldown || syncedPreSecondDashCooldown != playerDashAbilities.preSecondDashCooldown || syncedCanPreSecondDash != playerDashAbilities.canPreSecondDash || syncedDidDash != playerDashAbilities.didDash || syncedDidDoubleDash != playerDashAbilities.didDoubleDash) {
            ServerPlayNetworking.send(player, new PlayerDashAbilitiesUpdateS2CPacket(playerDashAbilities.getNumberOfDashes(), playerDashAbilities.dashCooldown, playerDashAbilities.preSecondDashCooldown, playerDashAbilities.canPreSecondDash, playerDashAbilities.didDash, playerDashAbilities.didDoubleDash));

            // The copy is refreshed only after sending, so the next tick compares against what the
            // client last received.
            syncedNumberOfDashes = playerDashAbilities.getNumberOfDashes();
            syncedDashCooldown = playerDashAbilities.dashCooldown;
            syncedPreSecondDashCooldown = playerDashAbilities.preSecondDashCooldown;
            syncedCanPreSecondDash = playerDashAbilities.canPreSecondDash;
            syncedDidDash = playerDashAbilities.didDash;
            syncedDidDoubleDash = playerDashAbilities.didDoubleDash;
        }
    }
}
