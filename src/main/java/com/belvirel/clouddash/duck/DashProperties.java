/*
 * Methods a player object exposes so other code can make it dash, count its dashes and reach its
 * PlayerDashAbilities.
 */
package com.belvirel.clouddash.duck;

import com.belvirel.clouddash.entity.player.PlayerDashAbilities;

import net.minecraft.class_1657;

public interface DashProperties {
    void cloud_dash$dash(class_1657 player, int direction);

    PlayerDashAbilities cloud_dash$getPlayerDashAbilities();

    void cloud_dash$addDashToCounter();
}
