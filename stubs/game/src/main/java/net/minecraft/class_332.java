/*
 * Stand-in for Minecraft's DrawContext: the scaled window size, and a record of each texture drawn. A
 * texture that is not on the class path fails loudly, as the game shows a missing texture.
 */
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

public class class_332 {
    public final List<String> drawn = new ArrayList<>();
    private final int width;
    private final int height;

    public class_332(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int method_51421() {
        return this.width;
    }

    public int method_51443() {
        return this.height;
    }

    public void method_25291(Function<class_2960, class_1921> renderLayers, class_2960 texture, int x, int y, float u, float v,
                             int width, int height, int textureWidth, int textureHeight, int color) {
        String path = "assets/" + texture.method_12836() + "/" + texture.method_12832();
        if (Thread.currentThread().getContextClassLoader().getResource(path) == null) {
            throw new IllegalStateException("Missing texture " + texture + " (" + path + " is on no class path entry)");
        }
        this.drawn.add(String.format("%s %s at (%d, %d) region u=%d v=%d %dx%d of %dx%d color #%08X",
                renderLayers.apply(texture).name(), texture, x, y, (int) u, (int) v, width, height, textureWidth, textureHeight, color));
    }
}
