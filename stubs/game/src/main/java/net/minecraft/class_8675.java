package net.minecraft;

/**
 * Stand-in for Minecraft's ClientConnectionState.
 */
public class class_8675 {
}
