/*
 * Runs the mod's common setup when the loader calls onInitialize, in this order: packet
 * registration, the server packet listener, game rules, loot table changes and sound events, then
 * logs success.
 */
package dev.lanmelix.clouddash;

import dev.lanmelix.clouddash.gamerule.ModGameRules;
import dev.lanmelix.clouddash.loot.LootTableModifiers;
import dev.lanmelix.clouddash.network.listener.ModServerPacketListener;
import dev.lanmelix.clouddash.registry.PacketRegistry;
import dev.lanmelix.clouddash.sound.ModSoundEvents;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CloudDash implements ModInitializer {

    /**
     * Shared id that also names the logger below, and the logger in Service gets its name from it
     * too.
     */
    public static final String MODID = "cloud-dash";
    public static final Logger LOGGER = LoggerFactory.getLogger(MODID);

    @Override
    public void onInitialize() {
        PacketRegistry.init();
        ModServerPacketListener.listener();
        ModGameRules.init();
        LootTableModifiers.init();
        ModSoundEvents.init();

        LOGGER.info("Successfully loaded cloud-dash mod!");
    }
}
