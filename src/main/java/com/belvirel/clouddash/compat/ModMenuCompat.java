/*
 * Lets Mod Menu open the mod's settings by handing it a factory that builds the CloudDashConfig
 * screen.
 */
package com.belvirel.clouddash.compat;

import com.belvirel.clouddash.config.CloudDashConfig;
import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;

import dev.lanmelix.shadowhunter22sconfiglibrary.api.v1.config.ConfigRegistry;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class ModMenuCompat implements ModMenuApi {
    @Override
    public ConfigScreenFactory<?> getModConfigScreenFactory() {
        // Each call builds a new screen from the registered config, with Mod Menu's current screen
        // passed in as the parent argument.
        return screen -> ConfigRegistry.getConfigScreen(CloudDashConfig.class, screen).get();
    }
}
