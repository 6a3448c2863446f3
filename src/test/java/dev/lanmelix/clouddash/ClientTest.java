/*
 * Drives the client side of the dash through the game harness: the cooldown frames on the HUD,
 * double-tap dashing with the dash or jump key, and the config screen opened by key or by Mod
 * Menu. The one game that GameHarness starts serves every test, so state carries over between
 * them. The @BeforeEach step resets the player, and each test that flips an option flips it back.
 */
package dev.lanmelix.clouddash;

import static dev.lanmelix.clouddash.GameHarness.abilities;
import static dev.lanmelix.clouddash.GameHarness.dashes;
import static dev.lanmelix.clouddash.GameHarness.game;
import static dev.lanmelix.clouddash.GameHarness.run;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class ClientTest {
    /**
     * The placeholders take the frame's y, the u of its 16-pixel cell in the six-cell, 96-pixel
     * strip, and the ARGB colour.
     */
    private static final String FRAME = "gui_textured cloud-dash:textures/gui/dash_cooldown.png at (205, %d) region u=%d v=0 16x16 of 96x16 color #%s";

    /**
     * Expects the base cell at u=0 in the lower-alpha colour, then one full-colour cell for each
     * fill; frames(123, 3) gives four lines, u = 0, 16, 32 and 48, and fills 0 gives the base line
     * alone.
     */
    private static String frames(int y, int fills) {
        StringBuilder frames = new StringBuilder(String.format(FRAME, y, 0, "99FFFFFF"));
        for (int u = 16; u <= 16 * fills; u += 16) {
            frames.append('\n').append(String.format(FRAME, y, u, "FFFFFFFF"));
        }
        return frames.toString();
    }

    /** Lands and waits out every cooldown, with Dash II boots, in the air, no keys held. */
    @BeforeEach
    void land() {
        // Forty-one grounded ticks outlast the 40-tick dashCooldown seen in DashTest's saved
        // state.
        run("release key.cloud-dash.dash", "release key.jump", "creative off", "boots 2", "ground on", "tick 41", "ground off");
    }

    @Test
    void theHudShowsTheCooldownFramesUnlessTurnedOffAndLowerWhileTheAttackIndicatorShows() {
        assertEquals("The HUD draws nothing of the mods", run("hud"));
        run("press key.cloud-dash.dash", "tick 9", "release key.cloud-dash.dash", "tick");
        assertEquals(frames(123, 0), run("hud"));
        run("ground on", "tick 3");
        // Three grounded ticks leave a cooldown of 39 and one filled cell; 16 more leave 23 and
        // three cells, and 16 more leave 7 and all five.
        assertEquals(39, abilities(game().client.field_1724).dashCooldown);
        assertEquals(frames(123, 1), run("hud"));
        run("tick 16");
        assertEquals(23, abilities(game().client.field_1724).dashCooldown);
        assertEquals(frames(123, 3), run("hud"));
        run("tick 16");
        assertEquals(frames(123, 5), run("hud"));
        // With the attack indicator shown, the frames sit 9 pixels lower, at y 132 instead of 123.
        assertEquals(frames(132, 5), run("attack", "hud"));
        run("modmenu", "toggle renderHudIndicator", "close");
        assertEquals("The HUD draws nothing of the mods", run("hud"));
        run("modmenu", "toggle renderHudIndicator", "close");
    }

    @Test
    void doubleTapsWithTheDashKeyOrTheJumpKeyDashOutsideCreative() {
        // Both options start off, as the config test's screen text shows, so the finally block
        // turns them off again.
        run("modmenu", "toggle doubleTapWithHotKey", "toggle doubleTapWithSpaceBar", "close");
        try {
            assertEquals(0, dashes(run("press key.cloud-dash.dash", "tick", "release key.cloud-dash.dash", "tick 6")));
            // Five idle ticks between the release and the second press are too slow for a double
            // tap; one idle tick, as in the next check, is enough.
            assertEquals(0, dashes(run("press key.cloud-dash.dash", "tick", "release key.cloud-dash.dash", "tick 5", "press key.cloud-dash.dash", "tick")));
            land();
            assertEquals(1, dashes(run("press key.cloud-dash.dash", "tick", "release key.cloud-dash.dash", "tick", "press key.cloud-dash.dash", "tick")));
            // The key, still held after the double tap, is no new press: one more tap sends nothing.
            assertFalse(run("tick", "release key.cloud-dash.dash", "tick", "press key.cloud-dash.dash", "tick").contains("DashKeyBindPressedC2SPacket"));
            land();
            assertEquals(1, dashes(run("press key.jump", "tick", "release key.jump", "tick", "press key.jump", "tick")));
            land();
            run("creative on");
            assertEquals(0, dashes(run("press key.jump", "tick", "release key.jump", "tick", "press key.jump", "tick")));
        } finally {
            run("modmenu", "toggle doubleTapWithHotKey", "toggle doubleTapWithSpaceBar", "close");
        }
    }

    @Test
    void theConfigScreenOpensByKeyAndByModMenuAndSavesItsFile() throws Exception {
        run("press key.cloud-dash.configScreen", "tick", "release key.cloud-dash.configScreen");
        assertTrue(run("screen").contains("Double tap the dash key to dash: false"));
        run("toggle doubleTapWithHotKey", "close");
        assertEquals("No screen is open", run("screen"));
        assertTrue(CloudDashClient.CONFIG.getDoubleTapWithHotKey());
        String file = Files.readString(GameHarness.GAME_DIR.resolve("config/cloud-dash/cloud-dash.json"));
        assertTrue(file.contains("\"doubleTapWithHotKey\": true"), file);

        assertEquals("Mod Menu opened the config screen", run("modmenu"));
        assertTrue(run("screen").contains("Double tap the dash key to dash: true"));
        run("toggle doubleTapWithHotKey", "close");
        file = Files.readString(GameHarness.GAME_DIR.resolve("config/cloud-dash/cloud-dash.json"));
        assertTrue(file.contains("\"doubleTapWithHotKey\": false"), file);
    }
}
