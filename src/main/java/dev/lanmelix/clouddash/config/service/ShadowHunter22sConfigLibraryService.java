/*
 * Library-backed service: it registers LibraryConfig with the library's registry and returns that
 * instance, runs CloudDashConfigMigration, and asks the registry for the LibraryConfig screen to
 * show on the given client.
 */
package dev.lanmelix.clouddash.config.service;

import dev.lanmelix.clouddash.config.CloudDashConfig;
import dev.lanmelix.clouddash.config.CloudDashConfigMigration;
import dev.lanmelix.clouddash.config.LibraryConfig;
import dev.lanmelix.shadowhunter22sconfiglibrary.api.v1.config.ConfigRegistry;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_310;

@Environment(EnvType.CLIENT)
public class ShadowHunter22sConfigLibraryService implements Service {

    @Override
    public CloudDashConfig registerConfig() {
        // The result is a LibraryConfig, the type CloudDashConfigMigration casts the shared config
        // to.
        return ConfigRegistry.register(LibraryConfig.class).getConfig();
    }

    @Override
    public void configMigration() {
        new CloudDashConfigMigration().migrate();
    }

    @Override
    public void keybindOpenConfigScreen(class_310 client) {
        client.method_1507(ConfigRegistry.getConfigScreen(LibraryConfig.class, client.field_1755).get());
    }
}
