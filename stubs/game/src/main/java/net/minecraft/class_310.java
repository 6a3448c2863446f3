/*
 * Stand-in for Minecraft's MinecraftClient: its player, options, open screen and network handler.
 */
package net.minecraft;

/**
 * method_1507 only stores the screen, with no close or init calls.
 */
public class class_310 extends class_1255 {
    private static class_310 instance;

    public final class_315 field_1690 = new class_315();
    public class_746 field_1724;
    public class_437 field_1755;
    public class_634 networkHandler;

    public class_310() {
        instance = this;
    }

    public static class_310 method_1551() {
        return instance;
    }

    public void method_1507(class_437 screen) {
        this.field_1755 = screen;
    }

    public class_634 method_1562() {
        return this.networkHandler;
    }
}
