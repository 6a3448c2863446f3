/*
 * Client-to-server payload carrying whether the dash key bind fired and an int code for the held
 * movement key. CODEC encodes through write and decodes through the buffer constructor, and ID is
 * the key that PacketRegistry and the server receiver share.
 */
package dev.lanmelix.clouddash.network.packet.c2s;

import net.minecraft.class_2540;
import net.minecraft.class_8710;
import net.minecraft.class_9139;

public record DashKeyBindPressedC2SPacket(boolean didPressDashKeyBind, int keyBeingPressed) implements class_8710 {
    public static final class_9139<class_2540, DashKeyBindPressedC2SPacket> CODEC = class_8710.method_56484((value, buf) -> value.write(buf), DashKeyBindPressedC2SPacket::new);
    /**
     * This path has to be identical on client and server for the payload to be matched.
     */
    public static final class_8710.class_9154<DashKeyBindPressedC2SPacket> ID = class_8710.method_56483("entity/player/dash_key_bind_pressed");

    /**
     * Reads the boolean and then the int, mirroring the order write emits them, so changing one
     * side without the other breaks decoding.
     */
    public DashKeyBindPressedC2SPacket(class_2540 buf) {
        this(buf.readBoolean(), buf.readInt());
    }

    private void write(class_2540 buf) {
        buf.method_52964(didPressDashKeyBind);
        buf.method_53002(keyBeingPressed);
    }

    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return ID;
    }
}
