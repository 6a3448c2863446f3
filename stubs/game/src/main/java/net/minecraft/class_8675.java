/*
 * Stand-in for Minecraft's ClientConnectionState.
 */
package net.minecraft;

public class class_8675 {
}
