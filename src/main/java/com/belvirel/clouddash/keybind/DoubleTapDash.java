/*
 * Detects a double tap of one key binding across client ticks, keeping its state between calls.
 * tick() ages the first press and clears the press count five ticks after it. didDoubleTap()
 * counts only fresh presses and reports true on the second one inside that window. Callers run
 * tick() before didDoubleTap() each tick and call reset() after acting on a true result.
 */
package com.belvirel.clouddash.keybind;

import com.belvirel.clouddash.duck.DashProperties;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_304;
import net.minecraft.class_310;

@Environment(EnvType.CLIENT)
class DoubleTapDash {
    private boolean keyWasDown = false;
    private int numberOfTimesKeyPressed = 0;
    /**
     * Ticks since the first counted press; it stays 0 until a press is counted.
     */
    private long lastTimeKeyPressed = 0;

    public void tick() {
        if (numberOfTimesKeyPressed > 0) {
            lastTimeKeyPressed += 1;
        }

        // A first press made at tick count 0 leaves ticks 1 to 4 for the second press; on the
        // fifth tick both counters are cleared.
        if (lastTimeKeyPressed == 5) {
            lastTimeKeyPressed = 0;
            numberOfTimesKeyPressed = 0;
        }
    }

    public boolean didDoubleTap(class_310 client, class_304 keyBind) {
        boolean canDash = ((DashProperties)client.field_1724).cloud_dash$getPlayerDashAbilities().getNumberOfDashes() < 2;

        if (client.field_1724 != null && client.field_1724.method_7337())
            return false;

        boolean keyIsDown = keyBind.method_1434();

        // Counts only the transition from up to down, and only while fewer than 2 dashes are used.
        if (keyIsDown && !keyWasDown && canDash) {
            numberOfTimesKeyPressed++;

            // The second press must come at least one tick after the first.
            if (lastTimeKeyPressed > 0 && numberOfTimesKeyPressed == 2) {
                keyWasDown = keyIsDown;
                return true;
            }
        }

        // Updated on every path, a detected double tap included, so the next call after a dash
        // still sees the key as held.
        keyWasDown = keyIsDown;
        return false;
    }

    public void reset() {
        numberOfTimesKeyPressed = 0;
        lastTimeKeyPressed = 0;
    }
}
