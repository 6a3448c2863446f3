/*
 * Fixed fallback settings for when the config library is absent: both double-tap options are off
 * and the HUD indicator is on, and nothing can change them.
 */
package dev.lanmelix.clouddash.config.defaults;

import dev.lanmelix.clouddash.config.CloudDashConfig;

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
