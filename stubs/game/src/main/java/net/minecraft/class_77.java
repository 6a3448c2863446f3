/*
 * Stand-in for Minecraft's ItemEntry with its builder: an item, its weight and the functions applied to it.
 */
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/**
 * Builder and entry are one object here, where Minecraft's builder makes a separate ItemEntry.
 */
public class class_77 {
    private final class_1792 item;
    private final List<class_109.class_4954> functions = new ArrayList<>();
    private int weight = 1;

    private class_77(class_1792 item) {
        this.item = item;
    }

    public static class_77 method_411(class_1792 item) {
        return new class_77(item);
    }

    public class_77 method_437(int weight) {
        this.weight = weight;
        return this;
    }

    public class_77 method_438(class_109.class_4954 function) {
        this.functions.add(function);
        return this;
    }

    @Override
    public String toString() {
        StringBuilder text = new StringBuilder("item " + this.item + " weight " + this.weight);
        this.functions.forEach(function -> text.append(", ").append(function));
        return text.toString();
    }
}
