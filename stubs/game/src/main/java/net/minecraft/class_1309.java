/*
 * Stand-in for Minecraft's LivingEntity: equipment and the travel step that moves it through the air.
 */
package net.minecraft;

import java.util.EnumMap;
import java.util.Map;

public abstract class class_1309 extends class_1297 {
    private final Map<class_1304, class_1799> equipment = new EnumMap<>(class_1304.class);

    protected class_1309(class_1299<? extends class_1309> type, class_1937 world) {
        super(type, world);
    }

    public class_1799 method_6118(class_1304 slot) {
        return this.equipment.getOrDefault(slot, class_1799.field_8037);
    }

    public void method_5673(class_1304 slot, class_1799 stack) {
        this.equipment.put(slot, stack);
    }

    /**
     * One travel step: standing on the ground, no gravity, a fall held at terminal speed, or the ordinary
     * step through the air (air drag 0.91, gravity 0.08, vertical drag 0.98).
     */
    public void method_6091(class_243 movementInput) {
        class_243 velocity = this.method_18798();
        float drag = 0.91F;
        float gravity = 0.08F;
        double speed = velocity.method_37267();
        class_243 next = new class_243(velocity.field_1352 * drag, velocity.field_1351, velocity.field_1350 * drag);
        if (this.method_24828()) {
            this.method_18800(velocity.field_1352 * 0.546, 0.0, velocity.field_1350 * 0.546);
        } else if (this.method_5740()) {
            this.method_18800(next.field_1352, next.field_1351 * 0.98F, next.field_1350);
        } else if (speed > 0.0 && next.field_1351 - gravity < -3.92) {
            this.method_18800(next.field_1352, -3.92, next.field_1350);
        } else {
            this.method_18800(next.field_1352, (next.field_1351 - gravity) * 0.98F, next.field_1350);
        }
    }
}
