package dev.lanmelix.clouddash;

import static dev.lanmelix.clouddash.GameHarness.run;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;

import dev.lanmelix.clouddash.config.defaults.DefaultConfig;

import java.nio.file.Files;

import org.junit.jupiter.api.Test;

/** Run without the config library's jar on the class path, as for a player who did not install it. */
class WithoutConfigLibraryTest {
    @Test
    void theGameRunsWithTheDefaultsNoConfigKeyAndNoModMenuScreen() {
        GameHarness.game();
        assertInstanceOf(DefaultConfig.class, CloudDashClient.CONFIG);
        assertEquals("Unknown key binding: key.cloud-dash.configScreen", run("press key.cloud-dash.configScreen"));
        assertEquals("Mod Menu: no config screen", run("modmenu"));
        assertEquals("No screen is open", run("screen"));
        assertFalse(Files.exists(GameHarness.GAME_DIR.resolve("config/cloud-dash")));
        // One tick in the air with the key pressed gives a dash under the default options.
        assertEquals(1, GameHarness.dashes(run("boots 1", "ground off", "press key.cloud-dash.dash", "tick")));
    }
}
