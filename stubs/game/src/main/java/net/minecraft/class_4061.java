/*
 * Stand-in for Minecraft's AttackIndicator option values.
 */
package net.minecraft;

public enum class_4061 {
    field_18152
}
