/*
 * Stand-in for Minecraft's SoundCategory.
 */
package net.minecraft;

public enum class_3419 {
    field_15248("players");

    final String name;

    class_3419(String name) {
        this.name = name;
    }
}
