/*
 * Fallback backend for when the config library mod is not loaded: it hands out a new
 * DefaultConfig, skips migration with only a debug log, and offers no settings screen.
 */
package dev.lanmelix.clouddash.config.defaults;

import dev.lanmelix.clouddash.config.CloudDashConfig;
import dev.lanmelix.clouddash.config.Service;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_437;

import org.jetbrains.annotations.Nullable;

@Environment(EnvType.CLIENT)
public class DefaultService implements Service {

    @Override
    public CloudDashConfig registerConfig() {
        return new DefaultConfig();
    }

    @Override
    public void configMigration() {
        LOGGER.debug("The mod 'LanmeLix's Config Library' is not loaded.  Unable to migrate config.");
    }

    @Override
    @Nullable
    public class_437 getConfigScreen(class_437 currentScreen) {
        LOGGER.debug("The mod 'LanmeLix's Config Library' is not loaded.  Unable to open config screen.");
        // ModMenuCompat passes this null straight back to its caller.
        return null;
    }
}
