/*
 * Stand-in for Minecraft's DynamicRegistryManager: the registries of a running game.
 */
package net.minecraft;

public interface class_5455 extends class_7225.class_7874 {
    @SuppressWarnings("unchecked")
    default <E> class_2378<E> method_30530(class_5321<? extends class_2378<? extends E>> key) {
        return (class_2378<E>) this.method_46762(key);
    }
}
