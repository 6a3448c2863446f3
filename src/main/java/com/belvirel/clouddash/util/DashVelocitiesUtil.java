/*
 * Turns the look direction, the dash enchantment level and a pressed direction key into a velocity
 * triple of x, vertical boost and z. Level 1 or 2 selects a speed multiplier and a vertical boost.
 * The two helpers then scale the horizontal look vector and rotate it according to the key code.
 */
package com.belvirel.clouddash.util;

import com.belvirel.clouddash.option.enums.PressedKeyHelper;

import net.minecraft.class_243;

public class DashVelocitiesUtil {
    public static float[] calculateVelocities(class_243 lookDirection, int dashEnchantmentLevel, int keyBeingPressed) {
        double xVelocity = lookDirection.method_10216();
        float yBoost = 0.0F;
        double zVelocity = lookDirection.method_10215();

        // Any level other than 1 or 2 falls through to the defaults: the raw look x and z with no
        // vertical boost, regardless of the key.
        if (dashEnchantmentLevel == 1) {
            xVelocity = xVelocity(keyBeingPressed, lookDirection.method_10216(), lookDirection.method_10215(), 1.05F);
            zVelocity = zVelocity(keyBeingPressed, lookDirection.method_10216(), lookDirection.method_10215(), 1.05F);
            // Level 1 uses a multiplier of 1.05 with a 0.55 boost, and level 2 uses 1.4 with a
            // 0.65 boost.
            yBoost = 0.55F;
        } else if (dashEnchantmentLevel == 2) {
            xVelocity = xVelocity(keyBeingPressed, lookDirection.method_10216(), lookDirection.method_10215(), 1.4F);
            zVelocity = zVelocity(keyBeingPressed, lookDirection.method_10216(), lookDirection.method_10215(), 1.4F);
            yBoost = 0.65F;
        }

        return new float[] { (float) xVelocity, yBoost, (float) zVelocity };
    }

    /**
     * Together with zVelocity, this rotates the horizontal look vector (x, z). W gives (x, z), S
     * gives (-x, -z), A gives (z, -x) and D gives (-z, x), each scaled by the multiplier. For
     * example, a look of (1, 0) at level 2 with A gives x = 0 and z = -1.4.
     */
    private static double xVelocity(int keyBeingPressed, double initialXVelocity, double initialZVelocity, float velocityMultiplier) {
        if (keyBeingPressed == PressedKeyHelper.W.getCode()) {
            return initialXVelocity * velocityMultiplier;
        } else if (keyBeingPressed == PressedKeyHelper.A.getCode()) {
            return initialZVelocity * velocityMultiplier;
        } else if (keyBeingPressed == PressedKeyHelper.S.getCode()) {
            return -(initialXVelocity * velocityMultiplier);
        } else if (keyBeingPressed == PressedKeyHelper.D.getCode()) {
            return -(initialZVelocity * velocityMultiplier);
        }

        // An unrecognised key code yields zero here and in zVelocity, so the dash keeps only its
        // vertical boost.
        return 0.0f;
    }

    private static double zVelocity(int keyBeingPressed, double initialXVelocity, double initialZVelocity, float velocityMultiplier) {
        if (keyBeingPressed == PressedKeyHelper.W.getCode()) {
            return initialZVelocity * velocityMultiplier;
        } else if (keyBeingPressed == PressedKeyHelper.A.getCode()) {
            return -(initialXVelocity * velocityMultiplier);
        } else if (keyBeingPressed == PressedKeyHelper.S.getCode()) {
            return -(initialZVelocity * velocityMultiplier);
        } else if (keyBeingPressed == PressedKeyHelper.D.getCode()) {
            return initialXVelocity * velocityMultiplier;
        }

        return 0.0f;
    }
}
