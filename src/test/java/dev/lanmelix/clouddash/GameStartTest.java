/*
 * Starts the game through Main.main as the start command does, feeding three ticks on standard
 * input and capturing standard output. It then checks that the mod's mixins reached both players
 * and the client network handler, and that the library-backed config was chosen.
 */
package dev.lanmelix.clouddash;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import dev.lanmelix.clouddash.config.lib.LibraryConfig;
import dev.lanmelix.clouddash.duck.ClientPlayerDashAbilitiesUpdate;
import dev.lanmelix.clouddash.duck.DashProperties;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.client.main.Main;

import org.junit.jupiter.api.Test;

class GameStartTest {
    @Test
    void theStartCommandLoadsTheModAndItsMixins() throws Exception {
        // The real streams are kept and put back in finally, so later tests and JUnit's own output
        // are unaffected even if main throws.
        InputStream in = System.in;
        PrintStream out = System.out;
        ByteArrayOutputStream said = new ByteArrayOutputStream();
        try {
            System.setIn(new ByteArrayInputStream("tick 3\n".getBytes(StandardCharsets.UTF_8)));
            System.setOut(new PrintStream(said, true, StandardCharsets.UTF_8));
            Main.main(new String[]{"--gameDir", GameHarness.GAME_DIR.toString()});
        } finally {
            System.setIn(in);
            System.setOut(out);
        }
        String[] lines = said.toString(StandardCharsets.UTF_8).split("\n");
        // One line starting with "tick " is expected for each of the three ticks fed in.
        assertEquals(3, java.util.Arrays.stream(lines).filter(line -> line.startsWith("tick ")).count());

        class_310 client = class_310.method_1551();
        class_3222 serverPlayer = client.method_1562().field_45589.player;
        assertInstanceOf(DashProperties.class, serverPlayer);
        assertInstanceOf(DashProperties.class, client.field_1724);
        assertInstanceOf(ClientPlayerDashAbilitiesUpdate.class, client.method_1562());
        // The config library is on this test's class path, so the library-backed config is
        // expected.
        assertInstanceOf(LibraryConfig.class, CloudDashClient.CONFIG);
        // Standing on the ground, the server player's update has marked it; the client's does nothing.
        assertTrue(GameHarness.abilities(serverPlayer).touchedGround);
        assertFalse(GameHarness.abilities(client.field_1724).touchedGround);
    }
}
