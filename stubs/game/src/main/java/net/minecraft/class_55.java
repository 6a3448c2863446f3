/*
 * Stand-in for Minecraft's LootPool and its Builder.
 */
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/**
 * Only entries; Minecraft's LootPool also keeps rolls and conditions.
 */
public record class_55(List<class_77> entries) {
    public static class_56 method_347() {
        return new class_56();
    }

    public static class class_56 {
        private final List<class_77> entries = new ArrayList<>();

        public class_56 method_351(class_77 entry) {
            this.entries.add(entry);
            return this;
        }

        public class_55 method_355() {
            return new class_55(List.copyOf(this.entries));
        }
    }
}
