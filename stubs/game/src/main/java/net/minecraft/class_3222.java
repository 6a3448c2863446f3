/*
 * Stand-in for Minecraft's ServerPlayerEntity: its server, network handler and player tick.
 */
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_3222 extends class_1657 {
    public final MinecraftServer field_13995;
    public class_3244 field_13987;

    public class_3222(MinecraftServer server, class_3218 world) {
        super(world);
        this.field_13995 = server;
    }

    /** The per-tick work that the server does for a connected player; a spectator is skipped. */
    public void method_14226() {
        if (this.method_7325()) {
            return;
        }
        this.method_5773();
    }

    /** The game stand-in has no spectator mode. */
    public boolean method_7325() {
        return false;
    }
}
