/*
 * Client-side mixin into class_634 that adds the ClientPlayerDashAbilitiesUpdate interface, so the
 * packet receiver can cast the handler and hand it server-sent dash state.
 * cloud_dash$onPlayerDashAbilitiesUpdate reaches the player through field_45588.field_1724 and
 * casts it to DashProperties. It then overwrites every value in that player's PlayerDashAbilities
 * with the received ones.
 */
package dev.lanmelix.clouddash.mixin.client;

import dev.lanmelix.clouddash.duck.ClientPlayerDashAbilitiesUpdate;
import dev.lanmelix.clouddash.duck.DashProperties;
import dev.lanmelix.clouddash.entity.player.PlayerDashAbilities;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2535;
import net.minecraft.class_310;
import net.minecraft.class_634;
import net.minecraft.class_8673;
import net.minecraft.class_8675;

import org.spongepowered.asm.mixin.Mixin;

@Environment(value = EnvType.CLIENT)
@Mixin(value = class_634.class)
public abstract class MixinClientPlayNetworkHandler extends class_8673 implements ClientPlayerDashAbilitiesUpdate {

    /**
     * Forwards its arguments unchanged to the class_8673 constructor, which any subclass of it has
     * to call.
     */
    protected MixinClientPlayNetworkHandler(class_310 client, class_2535 clientConnection, class_8675 connectionState) {
        super(client, clientConnection, connectionState);
    }

    @Override
    public void cloud_dash$onPlayerDashAbilitiesUpdate(int numberOfDashes, int dashCooldown, int preSecondDashCooldown, int timeInAir, boolean canPreSecondDash, boolean didDash, boolean didDoubleDash) {
        // field_1724 is dereferenced without a null check, so this has to run only while that
        // player object exists.
        PlayerDashAbilities playerDashAbilities = ((DashProperties)this.field_45588.field_1724).cloud_dash$getPlayerDashAbilities();
        // numberOfDashes goes through its setter, while the other six values are assigned directly
        // to the public fields.
        playerDashAbilities.setNumberOfDashes(numberOfDashes);
        playerDashAbilities.dashCooldown = dashCooldown;
        playerDashAbilities.preSecondDashCooldown = preSecondDashCooldown;
        playerDashAbilities.timeInAir = timeInAir;
        playerDashAbilities.canPreSecondDash = canPreSecondDash;
        playerDashAbilities.didDash = didDash;
        playerDashAbilities.didDoubleDash = didDoubleDash;
    }
}
