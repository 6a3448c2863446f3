/*
 * Stand-in for the author's HUD library: called each time the HUD is rendered.
 */
package com.lanmelix.api.client.renderer.v1;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.class_332;
import net.minecraft.class_9779;

@FunctionalInterface
public interface AlternateHudRendererCallback {
    Event<AlternateHudRendererCallback> EVENT = new Event<>(listeners -> (drawContext, tickCounter) ->
            listeners.forEach(listener -> listener.onHudRender(drawContext, tickCounter)));

    void onHudRender(class_332 drawContext, class_9779 tickCounter);
}
