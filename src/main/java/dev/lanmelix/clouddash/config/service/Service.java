/*
 * Lets the mod run with or without the config library: getService checks the loader once and picks
 * an implementation, and callers then register the config, migrate it and open its screen through
 * that one object.
 */
package dev.lanmelix.clouddash.config.service;

import dev.lanmelix.clouddash.config.CloudDashConfig;

import java.util.function.Supplier;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_310;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Environment(EnvType.CLIENT)
public interface Service {
    Logger LOGGER = LoggerFactory.getLogger("cloud-dash/Service");

    static Service getService() {
        // Starts with the fallback and only constructs the library-backed service when that mod id
        // is loaded.
        Supplier<? extends Service> supplier = DefaultService::new;
        if (FabricLoader.getInstance().isModLoaded("shadowhunter22s-config-library")) {
            supplier = ShadowHunter22sConfigLibraryService::new;
        }
        return supplier.get();
    }

    CloudDashConfig registerConfig();

    /**
     * Run {@code CloudDashConfigMigration#migrate()} or only log that it cannot.
     */
    void configMigration();

    /**
     * Open the config screen or only log that it cannot.
     */
    void keybindOpenConfigScreen(class_310 client);
}
