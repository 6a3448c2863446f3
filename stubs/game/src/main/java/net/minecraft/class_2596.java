package net.minecraft;

/**
 * Stand-in for Minecraft's Packet: applied to the listener on the receiving side.
 */
public interface class_2596<T> {
    void method_11054(T listener);
}
