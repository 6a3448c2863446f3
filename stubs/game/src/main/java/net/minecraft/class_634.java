/*
 * Stand-in for Minecraft's ClientPlayNetworkHandler: applies the server's packets to the client's world.
 */
package net.minecraft;

public class class_634 extends class_8673 {
    public class_634(class_310 client, class_2535 connection, class_8675 connectionState) {
        super(client, connection, connectionState);
        connection.client = this;
    }

    /**
     * Only the client's own player takes the velocity, applied at once; Minecraft finds any entity
     * by id on the main thread.
     */
    public void method_11132(class_2743 packet) {
        class_746 player = this.field_45588.field_1724;
        if (player != null && player.method_5628() == packet.method_11818()) {
            player.method_18799(packet.velocity());
        }
    }
}
