/*
 * Client-side settings that the config library registers under the mod id, with getters for the
 * two double-tap dash inputs and the HUD cooldown indicator.
 */
package com.belvirel.clouddash.config;

import static com.belvirel.clouddash.CloudDash.MODID;

import dev.lanmelix.shadowhunter22sconfiglibrary.annotation.Config;
import dev.lanmelix.shadowhunter22sconfiglibrary.api.v1.config.ConfigData;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Config(name = MODID, file = MODID)
@Environment(EnvType.CLIENT)
public class CloudDashConfig implements ConfigData {
    /**
     * Both double-tap inputs start off and the HUD indicator starts on; the fields are
     * package-private, so other classes read them through the getters below.
     */
    boolean doubleTapWithSpaceBar = false;
    boolean doubleTapWithHotKey = false;
    boolean renderHudIndicator = true;

    public boolean getDoubleTapWithSpaceBar(){return doubleTapWithSpaceBar;}

    public boolean getDoubleTapWithHotKey(){return doubleTapWithHotKey;}

    public boolean getRenderHudIndicator(){return renderHudIndicator;}
}
