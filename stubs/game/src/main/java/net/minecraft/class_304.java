/*
 * Stand-in for Minecraft's KeyBinding: a named key that is held or not.
 */
package net.minecraft;

public class class_304 {
    private final String translationKey;
    private boolean pressed;

    /**
     * Type, code and category are dropped; Minecraft keeps them.
     */
    public class_304(String translationKey, class_3675.class_307 type, int code, String category) {
        this.translationKey = translationKey;
    }

    public boolean method_1434() {
        return this.pressed;
    }

    public void method_23481(boolean pressed) {
        this.pressed = pressed;
    }

    public String method_1431() {
        return this.translationKey;
    }
}
