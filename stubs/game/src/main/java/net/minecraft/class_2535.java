/*
 * Stand-in for Minecraft's ClientConnection: the integrated server's in-memory link between the client's
 * network handler and the server player. It keeps what crossed it for the game stand-in's report.
 */
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_2535 {
    public final List<String> sent = new ArrayList<>();
    public class_634 client;
    public class_3222 player;

    public void method_10743(class_2596<class_634> packet) {
        this.sent.add("S2C " + packet);
        // Applied at once on this thread, not queued as in Minecraft.
        packet.method_11054(this.client);
    }
}
