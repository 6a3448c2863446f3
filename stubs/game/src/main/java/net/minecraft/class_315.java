/*
 * Stand-in for Minecraft's GameOptions: the movement and jump keys, every key binding, and the attack
 * indicator (the game's default, crosshair).
 */
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

import org.lwjgl.glfw.GLFW;

/**
 * Holds five movement keys, which are all of field_1839, and a crosshair attack indicator; the
 * game lists many more bindings.
 */
public class class_315 {
    public final class_304 field_1894 = new class_304("key.forward", class_3675.class_307.field_1668, GLFW.GLFW_KEY_W, "key.categories.movement");
    public final class_304 field_1913 = new class_304("key.left", class_3675.class_307.field_1668, GLFW.GLFW_KEY_A, "key.categories.movement");
    public final class_304 field_1881 = new class_304("key.back", class_3675.class_307.field_1668, GLFW.GLFW_KEY_S, "key.categories.movement");
    public final class_304 field_1849 = new class_304("key.right", class_3675.class_307.field_1668, GLFW.GLFW_KEY_D, "key.categories.movement");
    public final class_304 field_1903 = new class_304("key.jump", class_3675.class_307.field_1668, GLFW.GLFW_KEY_SPACE, "key.categories.movement");
    public final List<class_304> field_1839 = new ArrayList<>(List.of(this.field_1894, this.field_1913, this.field_1881, this.field_1849, this.field_1903));
    private final class_7172<class_4061> attackIndicator = new class_7172<>(class_4061.field_18152);

    public class_7172<class_4061> method_42565() {
        return this.attackIndicator;
    }
}
