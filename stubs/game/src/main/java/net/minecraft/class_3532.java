/*
 * Stand-in for Minecraft's MathHelper.
 */
package net.minecraft;

/**
 * Only the float clamp exists, giving min below it and otherwise capping at max.
 */
public class class_3532 {
    public static float method_15363(float value, float min, float max) {
        return value < min ? min : Math.min(value, max);
    }
}
