package dev.lanmelix.clouddash;

import dev.lanmelix.clouddash.duck.DashProperties;
import dev.lanmelix.clouddash.entity.player.PlayerDashAbilities;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraft.class_1657;
import net.minecraft.client.main.Main;

/**
 * Starts the game stand-in once per test JVM, as the README's start command does, in a fresh game folder.
 */
public final class GameHarness {
    /**
     * One folder and one game for the whole JVM, so tests share game state and files and must put
     * back any option they change.
     */
    public static final Path GAME_DIR = tempDir();
    private static Main game;

    private static Path tempDir() {
        try {
            return Files.createTempDirectory("cloud-dash-game");
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * Started on first use; later calls return the same game.
     */
    public static Main game() {
        if (game == null) {
            game = Main.start(GAME_DIR);
        }
        return game;
    }

    /** Runs each command line in turn and returns what the game said to the last one. */
    public static String run(String... lines) {
        // With no lines this stays null.
        String said = null;
        for (String line : lines) {
            said = game().execute(line);
        }
        return said;
    }

    public static PlayerDashAbilities abilities(class_1657 player) {
        return ((DashProperties) player).cloud_dash$getPlayerDashAbilities();
    }

    /** The number of dashes in a tick report: each sends the player's new velocity. */
    public static int dashes(String report) {
        // The limit -1 keeps trailing empty parts, so a packet at the very end still counts. A
        // report without any gives 0.
        return report.split("EntityVelocityUpdateS2CPacket", -1).length - 1;
    }
}
