/*
 * Client-only callback that receives a player's dash count, both cooldowns, air time and dash
 * flags in one call.
 */
package dev.lanmelix.clouddash.duck;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public interface ClientPlayerDashAbilitiesUpdate {

    void cloud_dash$onPlayerDashAbilitiesUpdate(int numberOfDashes, int dashCooldown,
        int preSecondDashCooldown, int timeInAir, boolean canPreSecondDash, boolean didDash, boolean didDoubleDash);
}
