/*
 * Gives Mod Menu a factory for this mod's settings screen by handing the current screen to the
 * selected Service; under DefaultService the factory returns null.
 */
package dev.lanmelix.clouddash.compat;

import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;

import dev.lanmelix.clouddash.config.Service;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class ModMenuCompat implements ModMenuApi {
    @Override
    public ConfigScreenFactory<?> getModConfigScreenFactory() {
        return (currentScreen) -> Service.getService().getConfigScreen(currentScreen);
    }
}
