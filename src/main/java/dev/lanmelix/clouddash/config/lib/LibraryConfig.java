/*
 * Config class stored by the config library under the name cloud-dash. It also serves as
 * CloudDashConfig, so the rest of the client reads settings the same way whichever backend is
 * active.
 */
package dev.lanmelix.clouddash.config.lib;

import dev.lanmelix.clouddash.config.CloudDashConfig;
import dev.lanmelix.shadowhunter22sconfiglibrary.annotation.Config;
import dev.lanmelix.shadowhunter22sconfiglibrary.annotation.ConfigEntry;
import dev.lanmelix.shadowhunter22sconfiglibrary.api.v1.config.ConfigData;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
@Config(name = "cloud-dash", file = "cloud-dash")
public class LibraryConfig implements ConfigData, CloudDashConfig {

    /**
     * These field names must stay in step with the target names in CloudDashConfigMigration, and
     * the starting values match DefaultConfig.
     */
    @ConfigEntry.Gui.Section
    boolean doubleTapWithSpaceBar = false;
    boolean doubleTapWithHotKey = false;
    @ConfigEntry.Gui.Section
    boolean renderHudIndicator = true;

    @Override
    public boolean getDoubleTapWithSpaceBar() {
        return doubleTapWithSpaceBar;
    }

    @Override
    public boolean getDoubleTapWithHotKey() {
        return doubleTapWithHotKey;
    }

    @Override
    public boolean getRenderHudIndicator() {
        return renderHudIndicator;
    }
}
