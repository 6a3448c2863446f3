/*
 * Service used when the config library mod is not loaded: it returns hard-coded defaults and
 * reduces migration and the config-screen key to debug log lines, so callers can use it the same
 * way.
 */
package dev.lanmelix.clouddash.config.service;

import dev.lanmelix.clouddash.config.CloudDashConfig;
import dev.lanmelix.clouddash.config.DefaultConfig;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_310;

@Environment(EnvType.CLIENT)
public class DefaultService implements Service {
    @Override
    public CloudDashConfig registerConfig() {
        return new DefaultConfig();
    }

    @Override
    public void configMigration() {
        Service.LOGGER.debug("The mod 'LanmeLix's Config Library' is not loaded.  Unable to migrate config.");
    }

    @Override
    public void keybindOpenConfigScreen(class_310 client) {
        Service.LOGGER.debug("The mod 'LanmeLix's Config Library' is not loaded.  Unable to open config screen.");
    }
}
