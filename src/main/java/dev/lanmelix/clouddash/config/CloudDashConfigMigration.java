/*
 * Builds the migration that moves the client config from cloud-dash/options.json to
 * cloud-dash/cloud-dash.json, copying each old snake_case boolean into the matching LibraryConfig
 * field.
 */
package dev.lanmelix.clouddash.config;

import dev.lanmelix.clouddash.CloudDashClient;
import dev.lanmelix.shadowhunter22sconfiglibrary.api.v1.migration.AbstractConfigMigrationBuilder;
import dev.lanmelix.shadowhunter22sconfiglibrary.api.v1.migration.ConfigMigration;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class CloudDashConfigMigration extends AbstractConfigMigrationBuilder<LibraryConfig> {
    /**
     * Namespace: {@code "cloud-dash"}<br>
     * Old file: {@code cloud-dash/options.json}<br>
     * New file: {@code cloud-dash/cloud-dash.json}<br>
     */
    @Override
    protected ConfigMigration<LibraryConfig> build() {
        // CloudDashClient.CONFIG is cast to LibraryConfig, so it must hold that type or the cast
        // throws; the fourth path names a separate migration file beside the new config.
        ConfigMigration<LibraryConfig> migration = new ConfigMigration<>(
                (LibraryConfig) CloudDashClient.CONFIG,
                "cloud-dash/options.json",
                "cloud-dash/cloud-dash.json",
                "cloud-dash/.migration.json"
        );

        // Each call pairs an old key with a LibraryConfig field name, so the second argument must
        // match a field exactly, e.g. render_hud_indicator goes to renderHudIndicator.
        migration
                .migrateBoolean("double_tap_with_space_bar", "doubleTapWithSpaceBar")
                .migrateBoolean("double_tap_with_hot_key", "doubleTapWithHotKey")
                .migrateBoolean("render_hud_indicator", "renderHudIndicator");

        return migration;
    }
}
