/*
 * Backend used when the config library is loaded: it registers LibraryConfig with ConfigRegistry
 * and returns the resulting config, runs CloudDashConfigMigration, and builds the settings screen
 * from the same class.
 */
package dev.lanmelix.clouddash.config.lib;

import dev.lanmelix.clouddash.config.CloudDashConfig;
import dev.lanmelix.clouddash.config.Service;
import dev.lanmelix.shadowhunter22sconfiglibrary.api.v1.config.ConfigRegistry;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_437;

import org.jetbrains.annotations.Nullable;

@Environment(EnvType.CLIENT)
public class ShadowHunter22sConfigLibraryService implements Service {

    @Override
    public CloudDashConfig registerConfig() {
        // Reached through CloudDashClient.CONFIG; the migration later casts this result to
        // LibraryConfig.
        return ConfigRegistry.register(LibraryConfig.class).getConfig();
    }

    @Override
    public void configMigration() {
        new CloudDashConfigMigration().migrate();
    }

    @Override
    @Nullable
    public class_437 getConfigScreen(class_437 currentScreen) {
        // Passes on the screen that Mod Menu handed to ModMenuCompat.
        return ConfigRegistry.getConfigScreen(LibraryConfig.class, currentScreen).get();
    }
}
