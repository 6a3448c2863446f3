/*
 * Fixed settings with both double-tap options off and the HUD indicator on, the same values as
 * LibraryConfig's field defaults.
 */
package dev.lanmelix.clouddash.config;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class DefaultConfig implements CloudDashConfig {
    @Override
    public boolean getDoubleTapWithSpaceBar() {
        return false;
    }

    @Override
    public boolean getDoubleTapWithHotKey() {
        return false;
    }

    @Override
    public boolean getRenderHudIndicator() {
        return true;
    }
}
