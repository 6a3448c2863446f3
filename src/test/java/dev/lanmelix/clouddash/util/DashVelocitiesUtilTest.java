/*
 * Pins the dash velocity for one fixed look vector at each level and key code.
 */
package dev.lanmelix.clouddash.util;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;

import net.minecraft.class_243;

import org.junit.jupiter.api.Test;

class DashVelocitiesUtilTest {
    private static final class_243 LOOK = new class_243(0.6, 0.3, 0.8);

    private static void assertVelocity(float x, float y, float z, int level, int key) {
        assertArrayEquals(new float[]{x, y, z}, DashVelocitiesUtil.calculateVelocities(LOOK, level, key), 1e-6f, "level " + level + ", key " + key);
    }

    @Test
    void eachKeyTurnsTheLookAndEachLevelScalesAndLifts() {
        // Level 1 scales the look's x and z by 1.05 (0.6 to 0.63, 0.8 to 0.84) and sets y to 0.55;
        // key 1 turns (x, z) to (z, −x), key 2 to (−x, −z), key 3 to (−z, x).
        assertVelocity(0.63f, 0.55f, 0.84f, 1, 0);
        assertVelocity(0.84f, 0.55f, -0.63f, 1, 1);
        assertVelocity(-0.63f, 0.55f, -0.84f, 1, 2);
        assertVelocity(-0.84f, 0.55f, 0.63f, 1, 3);
        // Level 2 scales by 1.4 and lifts to 0.65.
        assertVelocity(0.84f, 0.65f, 1.12f, 2, 0);
        assertVelocity(1.12f, 0.65f, -0.84f, 2, 1);
        assertVelocity(-0.84f, 0.65f, -1.12f, 2, 2);
        assertVelocity(-1.12f, 0.65f, 0.84f, 2, 3);
    }

    @Test
    void anUnknownKeyOnlyLiftsAndLevelZeroKeepsTheLookWithoutLift() {
        // Key −1 keeps only the lift; level 0 keeps the look's x and z unscaled and gives no lift.
        assertVelocity(0f, 0.65f, 0f, 2, -1);
        assertVelocity(0.6f, 0f, 0.8f, 0, 0);
    }
}
