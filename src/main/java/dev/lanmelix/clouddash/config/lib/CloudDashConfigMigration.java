/*
 * Maps older saved option keys onto LibraryConfig fields for the config library's migration step,
 * binding the migration to the already registered CloudDashClient.CONFIG.
 */
package dev.lanmelix.clouddash.config.lib;

import dev.lanmelix.clouddash.CloudDashClient;
import dev.lanmelix.shadowhunter22sconfiglibrary.api.v1.migration.AbstractConfigMigrationBuilder;
import dev.lanmelix.shadowhunter22sconfiglibrary.api.v1.migration.ConfigMigration;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class CloudDashConfigMigration extends AbstractConfigMigrationBuilder<LibraryConfig> {

    protected ConfigMigration<LibraryConfig> build() {
        // The cast holds only when CONFIG came from ShadowHunter22sConfigLibraryService, the only
        // backend that runs this migration; the three paths go to ConfigMigration as given.
        ConfigMigration<LibraryConfig> migration = new ConfigMigration<>((LibraryConfig) CloudDashClient.CONFIG,
                "cloud-dash/options.json",
                "cloud-dash/cloud-dash.json",
                "cloud-dash/.migration.json");
        // Each call maps one snake_case key to a camelCase field, for example
        // double_tap_with_space_bar to doubleTapWithSpaceBar, and the calls chain on the same
        // migration.
        migration.migrateBoolean("double_tap_with_space_bar", "doubleTapWithSpaceBar")
                .migrateBoolean("double_tap_with_hot_key", "doubleTapWithHotKey")
                .migrateBoolean("render_hud_indicator", "renderHudIndicator");

        return migration;
    }
}
