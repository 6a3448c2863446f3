/*
 * Stand-in for Minecraft's Screen: a title and the lines it shows.
 */
package net.minecraft;

import java.util.List;

public abstract class class_437 {
    protected final String field_22785;

    protected class_437(String title) {
        this.field_22785 = title;
    }

    /** What the screen shows, a line each. */
    public abstract List<String> lines();

    /** Clicks the element with this label; false when the screen has none. */
    public boolean click(String label) {
        return false;
    }

    public void method_25419() {
        class_310.method_1551().method_1507(null);
    }
}
