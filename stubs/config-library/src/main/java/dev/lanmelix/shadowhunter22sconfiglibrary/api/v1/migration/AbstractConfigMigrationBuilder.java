/*
 * Stand-in for the config library's migration builder: build the migration, then run it.
 */
package dev.lanmelix.shadowhunter22sconfiglibrary.api.v1.migration;

import dev.lanmelix.shadowhunter22sconfiglibrary.api.v1.config.ConfigData;

public abstract class AbstractConfigMigrationBuilder<T extends ConfigData> {
    protected abstract ConfigMigration<T> build();

    public void migrate() {
        this.build().run();
    }
}
