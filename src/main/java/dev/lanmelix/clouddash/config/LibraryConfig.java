/*
 * Settings stored by the config library under the cloud-dash name and file; its three fields hold
 * the values and the getters expose them through CloudDashConfig.
 */
package dev.lanmelix.clouddash.config;

import dev.lanmelix.shadowhunter22sconfiglibrary.annotation.Config;
import dev.lanmelix.shadowhunter22sconfiglibrary.api.v1.config.ConfigData;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Config(name = "cloud-dash", file = "cloud-dash")
@Environment(EnvType.CLIENT)
public class LibraryConfig implements ConfigData, CloudDashConfig {
    /**
     * These field names are the targets of CloudDashConfigMigration, so renaming one needs the
     * matching change there.
     */
    boolean doubleTapWithSpaceBar = false;
    boolean doubleTapWithHotKey = false;
    boolean renderHudIndicator = true;

    @Override
    public boolean getDoubleTapWithSpaceBar() {
        return this.doubleTapWithSpaceBar;
    }

    @Override
    public boolean getDoubleTapWithHotKey() {
        return this.doubleTapWithHotKey;
    }

    @Override
    public boolean getRenderHudIndicator() {
        return this.renderHudIndicator;
    }
}
