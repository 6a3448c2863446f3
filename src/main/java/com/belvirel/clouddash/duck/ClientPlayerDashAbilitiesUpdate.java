package com.belvirel.clouddash.duck;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public interface ClientPlayerDashAbilitiesUpdate {
    /**
     * Carries the full dash state to the client in one call, with arguments in the order of
     * PlayerDashAbilitiesUpdateS2CPacket.
     */
    void cloud_dash$onPlayerDashAbilitiesUpdate(int numberOfDashes, int dashCooldown, int preSecondDashCooldown, boolean canPreSecondDash, boolean didDash, boolean didDoubleDash);
}
