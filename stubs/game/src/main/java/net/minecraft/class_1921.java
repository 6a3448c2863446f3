/*
 * Stand-in for Minecraft's RenderLayer: the layer a GUI texture is drawn in.
 */
package net.minecraft;

public record class_1921(String name, class_2960 texture) {
    public static class_1921 method_62277(class_2960 texture) {
        return new class_1921("gui_textured", texture);
    }
}
