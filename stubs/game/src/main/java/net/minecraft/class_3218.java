/*
 * Stand-in for Minecraft's ServerWorld: its game rules; it records the particles it is asked to spawn.
 */
package net.minecraft;

public class class_3218 extends class_1937 {
    private final class_1928 gameRules = new class_1928();

    public class_3218(class_5455 registryManager) {
        super(false, registryManager);
    }

    public class_1928 method_64395() {
        return this.gameRules;
    }

    public int method_65096(class_2394 particle, double x, double y, double z, int count, double deltaX, double deltaY, double deltaZ, double speed) {
        this.recorded.add(String.format("particles %s x%d at (%.1f, %.1f, %.1f) spread (%.2f, %.2f, %.2f) speed %.3f",
                particle, count, x, y, z, deltaX, deltaY, deltaZ, speed));
        // Returns the count asked for; Minecraft returns how many players it was sent to.
        return count;
    }
}
