/*
 * Stand-in for Minecraft's ServerPlayNetworkHandler: sends packets to the player's client.
 */
package net.minecraft;

public class class_3244 {
    public final class_2535 field_45012;
    public final class_3222 field_14140;

    public class_3244(class_2535 connection, class_3222 player) {
        this.field_45012 = connection;
        this.field_14140 = player;
        player.field_13987 = this;
    }

    public void method_14364(class_2596<class_634> packet) {
        this.field_45012.method_10743(packet);
    }
}
