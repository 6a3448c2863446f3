/*
 * Stand-in for Minecraft's AttributeModifierSlot: the slot an enchantment works in.
 */
package net.minecraft;

/**
 * Only the feet slot, of Minecraft's many.
 */
public enum class_9274 {
    field_49220("feet");

    private final String name;

    class_9274(String name) {
        this.name = name;
    }

    public String method_15434() {
        return this.name;
    }

    static class_9274 byName(String name) {
        for (class_9274 slot : values()) {
            if (slot.name.equals(name)) {
                return slot;
            }
        }
        throw new IllegalArgumentException("Unknown slot: " + name);
    }
}
