package dev.lanmelix.clouddash.gui;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1921;
import net.minecraft.class_2960;
import net.minecraft.class_332;
import net.minecraft.class_9848;

@Environment(EnvType.CLIENT)
public class Draw {

    /**
     * Draws the width x height region at u, v of the texture at x, y. The alpha (0-255) becomes the colour's
     * alpha; red, green and blue stay full, so the texture keeps its own colours.
     */
    public void drawTexture(class_2960 texture, int x, int y, float u, float v, int width, int height,
                            int textureWidth, int textureHeight, class_332 context, int alpha) {
        // Alpha comes first, then full red, green and blue, so alpha 153 gives the colour
        // #99FFFFFF that the HUD test expects for the dim frame.
        context.method_25291(class_1921::method_62277, texture, x, y, u, v, width, height, textureWidth, textureHeight,
                class_9848.method_61324(alpha, 255, 255, 255));
    }
}
