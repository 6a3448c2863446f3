/*
 * Stand-in for Fabric API's KeyBindingHelper: adds a mod's key binding to the game's options.
 */
package net.fabricmc.fabric.api.client.keybinding.v1;

import net.minecraft.class_304;
import net.minecraft.class_310;

public final class KeyBindingHelper {
    public static class_304 registerKeyBinding(class_304 keyBinding) {
        for (class_304 existing : class_310.method_1551().field_1690.field_1839) {
            if (existing.method_1431().equals(keyBinding.method_1431())) {
                throw new IllegalArgumentException("Attempted to register two key bindings with equal ID: " + keyBinding.method_1431() + "!");
            }
        }
        // Added to the options at once, unlike Fabric API, which adds modded bindings when the
        // options build their key list.
        class_310.method_1551().field_1690.field_1839.add(keyBinding);
        return keyBinding;
    }
}
