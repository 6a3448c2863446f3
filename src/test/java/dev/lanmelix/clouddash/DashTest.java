/*
 * Checks dashing through the game harness, with the player looking along +z and holding forward.
 * It covers the velocity a dash sends with its clouds and sound, two dashes before landing and the
 * cooldown after, and the game rules that lift the limit and the need for the enchantment. It also
 * covers the dash state the client sees, its survival over a rejoin, and steering by sneaking.
 */
package dev.lanmelix.clouddash;

import static dev.lanmelix.clouddash.GameHarness.abilities;
import static dev.lanmelix.clouddash.GameHarness.dashes;
import static dev.lanmelix.clouddash.GameHarness.game;
import static dev.lanmelix.clouddash.GameHarness.run;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import dev.lanmelix.clouddash.entity.player.PlayerDashAbilities;

import net.minecraft.class_243;
import net.minecraft.class_2487;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class DashTest {
    private static void assertVelocity(double x, double y, double z) {
        class_243 velocity = game().client.field_1724.method_18798();
        assertEquals(x, velocity.method_10216(), 1e-6, "x");
        assertEquals(y, velocity.method_10214(), 1e-6, "y");
        assertEquals(z, velocity.method_10215(), 1e-6, "z");
    }

    /**
     * Writes the abilities into a fresh compound and returns its text, so two states compare as
     * plain strings.
     */
    private static String data(PlayerDashAbilities abilities) {
        class_2487 nbt = new class_2487();
        abilities.writeNbt(nbt);
        return nbt.toString();
    }

    /** Lands and waits out every cooldown, with Dash II boots, looking along +z, no keys held. */
    @BeforeEach
    void land() {
        run("release key.cloud-dash.dash", "release key.forward", "release key.left", "release key.right", "sneak off",
                "gamerule canInfiniteDash false", "gamerule noEnchantmentToDash false", "boots 2", "look 0 0", "ground on", "tick 41",
                "ground off", "press key.forward");
    }

    @Test
    void theDashKeySendsTheDashVelocityToTheClientWithCloudsAndSound() {
        String report = run("press key.cloud-dash.dash", "tick");
        assertEquals(1, dashes(report));
        // Dash II scales the horizontal look by 1.4 and sets y to 0.65, as DashVelocitiesUtilTest
        // shows, so a unit look along +z gives (0, 0.65, 1.4).
        assertVelocity(0, 0.65f, 1.4f);
        assertTrue(report.contains("particles minecraft:cloud x7"), report);
        assertTrue(report.contains("sound cloud-dash:dash (players)"), report);
        assertFalse(report.contains("Unable to play"), report);
    }

    @Test
    void twoDashesBeforeLandingTheSecondAfterEightTicksThenFortyTicksAfterLanding() {
        // The key stays held throughout: it dashes on the first tick and again eight ticks later,
        // then no more in the air; after landing the next dash needs 41 ticks.
        run("press key.cloud-dash.dash");
        assertEquals(1, dashes(run("tick 8")));
        assertEquals(1, dashes(run("tick")));
        assertEquals(0, dashes(run("tick 20")));
        run("ground on");
        assertEquals(0, dashes(run("tick 40")));
        assertEquals(1, dashes(run("tick")));
    }

    @Test
    void gameRulesLiftTheDashLimitAndTheEnchantment() {
        run("gamerule canInfiniteDash true", "press key.cloud-dash.dash");
        // With the limit lifted, the held key dashes every eight ticks: on ticks 1, 9 and 17.
        assertEquals(3, dashes(run("tick 17")));
        run("release key.cloud-dash.dash", "ground on", "tick 41", "ground off", "boots 0", "press key.cloud-dash.dash");
        assertEquals(0, dashes(run("tick")));
        run("gamerule noEnchantmentToDash true");
        // Without the enchantment this rule still dashes, at the same velocity as Dash II.
        assertEquals(1, dashes(run("tick")));
        assertVelocity(0, 0.65f, 1.4f);
    }

    @Test
    void theClientGetsTheServersDashState() {
        run("press key.cloud-dash.dash", "tick", "release key.cloud-dash.dash", "tick");
        assertEquals("{dashAbilities={numberOfDashes=1, preSecondDashCooldown=8, timeInAir=0, canPreSecondDash=0, dashCooldown=40, didDash=1, "
                + "didDoubleDash=0, touchedGround=0}}", data(abilities(game().client.field_1724)));
    }

    @Test
    void theDashStateSurvivesRejoining() {
        // Two dashes and three grounded ticks leave a state far from the defaults, so an equal
        // comparison shows the rejoin kept it.
        run("press key.cloud-dash.dash", "tick 9", "ground on", "tick 3");
        String before = data(abilities(game().player));
        run("rejoin");
        assertEquals(before, data(abilities(game().player)));
    }

    @Test
    void sneakingInTheAirAfterADashSteersAlongTheLookGrowingWithTimeInAir() {
        run("press key.cloud-dash.dash", "tick", "release key.cloud-dash.dash", "tick 5");
        // Five airborne ticks after the dash, z matches 1.4 × 0.91^5 ≈ 0.874, a factor of 0.91 for
        // each tick.
        assertEquals(1.4f * Math.pow(0.91f, 5), game().client.field_1724.method_18798().method_10215(), 1e-6);
        run("sneak on", "tick");
        int timeInAir = abilities(game().client.field_1724).timeInAir;
        assertTrue(timeInAir > 0);
        // Sneaking sets z to 1.0 plus 0.0001 for each tick in the air; timeInAir 10, for example,
        // gives 1.001.
        assertEquals(1.0 + 0.0005f * (timeInAir / 5.0f), game().client.field_1724.method_18798().method_10215(), 1e-6);
    }

    @Test
    void noDashWithoutTheEnchantmentAndOnlyALiftWithLeftAndRightHeld() {
        run("boots 0", "press key.cloud-dash.dash");
        assertEquals(0, dashes(run("tick")));
        assertEquals(0, abilities(game().player).getNumberOfDashes());
        run("boots 2", "press key.left", "press key.right");
        assertEquals(1, dashes(run("tick")));
        // Left and right together cancel the horizontal part and leave only the lift.
        assertVelocity(0, 0.65f, 0);
    }
}
