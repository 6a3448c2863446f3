/*
 * Checks that the old options.json, with its snake_case keys, is carried into cloud-dash.json when
 * the game first starts, and that the marker file then stops a second migration.
 */
package dev.lanmelix.clouddash;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import dev.lanmelix.clouddash.config.Service;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;

class MigrationTest {
    @Test
    void theOldOptionsFileIsCarriedOverOnce() throws Exception {
        Path config = GameHarness.GAME_DIR.resolve("config/cloud-dash");
        // The old file must exist before game() first starts the game, since the harness starts it
        // only once per JVM.
        Files.createDirectories(config);
        Files.writeString(config.resolve("options.json"),
                "{\"double_tap_with_space_bar\": true, \"double_tap_with_hot_key\": true, \"render_hud_indicator\": false}");
        GameHarness.game();
        assertTrue(CloudDashClient.CONFIG.getDoubleTapWithSpaceBar());
        assertTrue(CloudDashClient.CONFIG.getDoubleTapWithHotKey());
        assertFalse(CloudDashClient.CONFIG.getRenderHudIndicator());
        assertTrue(Files.readString(config.resolve("cloud-dash.json")).contains("\"renderHudIndicator\": false"));
        assertTrue(Files.exists(config.resolve(".migration.json")));

        Files.writeString(config.resolve("options.json"), "{\"double_tap_with_space_bar\": false}");
        Service.getService().configMigration();
        // Still true: the marker written earlier makes the migration skip the changed old file.
        assertTrue(CloudDashClient.CONFIG.getDoubleTapWithSpaceBar());
    }
}
