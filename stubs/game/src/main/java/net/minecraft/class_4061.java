package net.minecraft;

/**
 * Stand-in for Minecraft's AttackIndicator option values.
 */
public enum class_4061 {
    field_18152
}
