/*
 * Receives dash-ability values on the client and copies them onto the dash state of the player
 * object reached through field_3690. The mixin is applied to class_634 and implements
 * ClientPlayerDashAbilitiesUpdate. ModClientPacketListener casts its handler to that interface and
 * calls in through client.execute, so these writes run on the client's own thread rather than
 * inside the packet receiver.
 */
package com.belvirel.clouddash.mixin.client;

import com.belvirel.clouddash.duck.ClientPlayerDashAbilitiesUpdate;
import com.belvirel.clouddash.duck.DashProperties;
import com.belvirel.clouddash.entity.player.PlayerDashAbilities;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_310;
import net.minecraft.class_634;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Mutable;
import org.spongepowered.asm.mixin.Shadow;

@Environment(EnvType.CLIENT)
@Mixin(class_634.class)
public abstract class MixinClientPlayNetworkHandler implements ClientPlayerDashAbilitiesUpdate {
    @Shadow @Final @Mutable private final class_310 field_3690;

    // Only exists so the shadowed final field is definitely assigned
    public MixinClientPlayNetworkHandler(class_310 client) {
        this.field_3690 = client;
    }

    @Override
    public void cloud_dash$onPlayerDashAbilitiesUpdate(int numberOfDashes, int dashCooldown, int preSecondDashCooldown, boolean canPreSecondDash, boolean didDash, boolean didDoubleDash) {
        // Every value is replaced by the server's copy, with no merging. The dash count goes
        // through its setter, while the other five are written straight to public fields.
        PlayerDashAbilities playerDashAbilities = ((DashProperties) (this.field_3690.field_1724)).cloud_dash$getPlayerDashAbilities();
        playerDashAbilities.setNumberOfDashes(numberOfDashes);
        playerDashAbilities.dashCooldown = dashCooldown;
        playerDashAbilities.preSecondDashCooldown = preSecondDashCooldown;
        playerDashAbilities.canPreSecondDash = canPreSecondDash;
        playerDashAbilities.didDash = didDash;
        playerDashAbilities.didDoubleDash = didDoubleDash;
    }
}
