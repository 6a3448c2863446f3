/*
 * Player objects are cast to this interface to dash in a pressed direction, reach their
 * PlayerDashAbilities and add to the dash counter.
 */
package dev.lanmelix.clouddash.duck;

import dev.lanmelix.clouddash.entity.player.PlayerDashAbilities;

import net.minecraft.class_1657;

public interface DashProperties {

	void cloud_dash$dash(class_1657 player, int keyBeingPressed);
	
	PlayerDashAbilities cloud_dash$getPlayerDashAbilities();

	void cloud_dash$addDashToCounter();

}
