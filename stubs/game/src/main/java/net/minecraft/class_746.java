/*
 * Stand-in for Minecraft's ClientPlayerEntity.
 */
package net.minecraft;

public class class_746 extends class_1657 {
    public class_746(class_638 world) {
        super(world);
    }

    /** The client's tick moves its own player. */
    @Override
    public void method_5773() {
        super.method_5773();
        this.method_6091(class_243.field_1353);
    }
}
