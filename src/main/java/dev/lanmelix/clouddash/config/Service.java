/*
 * Chooses and exposes the config backend: getService returns a ShadowHunter22sConfigLibraryService
 * when the mod with id shadowhunter22s-config-library is loaded, and a DefaultService otherwise.
 * Callers go through it to register the config, migrate saved options and get a settings screen.
 */
package dev.lanmelix.clouddash.config;

import dev.lanmelix.clouddash.CloudDash;
import dev.lanmelix.clouddash.config.defaults.DefaultService;
import dev.lanmelix.clouddash.config.lib.ShadowHunter22sConfigLibraryService;

import java.util.function.Supplier;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_437;

import org.jetbrains.annotations.Nullable;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Environment(EnvType.CLIENT)
public interface Service {
    Logger LOGGER = LoggerFactory.getLogger(CloudDash.MODID + "/Service");

    static Service getService() {
        // DefaultService stays the choice unless the check below replaces it; nothing is cached,
        // so each call makes a new instance.
        Supplier<? extends Service> supplier = DefaultService::new;
        if (FabricLoader.getInstance().isModLoaded("shadowhunter22s-config-library")) {
            supplier = ShadowHunter22sConfigLibraryService::new;
        }
        return supplier.get();
    }

    CloudDashConfig registerConfig();

    void configMigration();

    /**
     * May return null when no screen can be built, as DefaultService does.
     */
    @Nullable
    class_437 getConfigScreen(class_437 currentScreen);
}
