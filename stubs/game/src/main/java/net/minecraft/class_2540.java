/*
 * Stand-in for Minecraft's PacketByteBuf: the reads and writes the mod's payloads use, over a Netty buffer.
 */
package net.minecraft;

import io.netty.buffer.ByteBuf;

public class class_2540 {
    private final ByteBuf parent;

    public class_2540(ByteBuf parent) {
        this.parent = parent;
    }

    public class_2540 method_52964(boolean value) {
        this.parent.writeBoolean(value);
        return this;
    }

    public class_2540 method_53002(int value) {
        this.parent.writeInt(value);
        return this;
    }

    public boolean readBoolean() {
        return this.parent.readBoolean();
    }

    public int readInt() {
        return this.parent.readInt();
    }
}
