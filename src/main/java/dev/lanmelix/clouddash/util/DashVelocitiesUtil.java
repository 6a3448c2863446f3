/*
 * Turns a look vector, an enchantment level and a movement key code into dash velocities.
 * calculateVelocities picks a horizontal multiplier and an upward boost by level. xVelocity and
 * zVelocity then turn the look vector's horizontal part toward the pressed key's direction and
 * scale it.
 */
package dev.lanmelix.clouddash.util;

import dev.lanmelix.clouddash.option.enums.PressedKeyHelper;

import net.minecraft.class_243;

public class DashVelocitiesUtil {
    // Returns {x velocity, y boost, z velocity}, with the horizontal direction picked from the look vector and the pressed key
    public static float[] calculateVelocities(class_243 lookingVec, int dashEnchantmentLevel, int keyBeingPressed) {
        // These are the fallback values: at a level other than 1 or 2, the raw look x and z are
        // returned unscaled, and yBoost stays 0.
        double xVelocity = lookingVec.method_10216(); float yBoost = 0; double zVelocity = lookingVec.method_10215();
        // Level 1 scales by 1.05 and gives an upward boost of 0.55.
        if (dashEnchantmentLevel == 1) {
            xVelocity = xVelocity(keyBeingPressed, lookingVec.method_10216(), lookingVec.method_10215(), 1.05F);
            zVelocity = zVelocity(keyBeingPressed, lookingVec.method_10216(), lookingVec.method_10215(), 1.05F);
            yBoost = 0.55F;
        } else if (dashEnchantmentLevel == 2) {
            xVelocity = xVelocity(keyBeingPressed, lookingVec.method_10216(), lookingVec.method_10215(), 1.4F);
            zVelocity = zVelocity(keyBeingPressed, lookingVec.method_10216(), lookingVec.method_10215(), 1.4F);
            yBoost = 0.65F;
        }
        // The double components are narrowed to float for the returned array.
        return new float[]{(float) xVelocity, yBoost, (float) zVelocity};
    }

    /**
     * W keeps look x and S negates it, while A uses look z and D uses negated look z. An unknown
     * code gives 0, so at levels 1 and 2 only the vertical boost remains.
     */
    private static double xVelocity(int keyBeingPressed, double initialXVelocity, double initialZVelocity, float velocityMultiplier) {
        if (keyBeingPressed == PressedKeyHelper.W.getCode()) return initialXVelocity * velocityMultiplier;
        else if (keyBeingPressed == PressedKeyHelper.A.getCode()) return initialZVelocity * velocityMultiplier;
        else if (keyBeingPressed == PressedKeyHelper.S.getCode()) return -(initialXVelocity * velocityMultiplier);
        else if (keyBeingPressed == PressedKeyHelper.D.getCode()) return -(initialZVelocity * velocityMultiplier);
        else return 0;
    }

    /**
     * Pairs with xVelocity so that A gives (z, -x) and D gives (-z, x), the look direction turned
     * a quarter each way. For example, look (1, 0) with A yields (0, -1), and with D it yields (0,
     * 1).
     */
    private static double zVelocity(int keyBeingPressed, double initialXVelocity, double initialZVelocity, float velocityMultiplier) {
        if (keyBeingPressed == PressedKeyHelper.W.getCode()) return initialZVelocity * velocityMultiplier;
        else if (keyBeingPressed == PressedKeyHelper.A.getCode()) return -(initialXVelocity * velocityMultiplier);
        else if (keyBeingPressed == PressedKeyHelper.S.getCode()) return -(initialZVelocity * velocityMultiplier);
        else if (keyBeingPressed == PressedKeyHelper.D.getCode()) return initialXVelocity * velocityMultiplier;
        else return 0;
    }
}
