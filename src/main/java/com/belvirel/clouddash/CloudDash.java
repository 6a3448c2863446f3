/*
 * Common entry point that Fabric runs at startup. onInitialize sets up the server packet listener,
 * the game rules, the enchantments, the loot table changes and the sound events, then logs that
 * loading succeeded.
 */
package com.belvirel.clouddash;

import com.belvirel.clouddash.gamerule.ModGameRules;
import com.belvirel.clouddash.loot.LootTableModifiers;
import com.belvirel.clouddash.network.listener.ModServerPacketListener;
import com.belvirel.clouddash.registry.ModEnchantments;
import com.belvirel.clouddash.sound.ModSoundEvents;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CloudDash implements ModInitializer {
    /**
     * The same id also names the logger, the config and its file, and the texture namespace used
     * in other classes of the mod.
     */
    public static final String MODID = "cloud-dash";
    public static final Logger LOGGER = LoggerFactory.getLogger(MODID);

    @Override
    public void onInitialize() {
        ModServerPacketListener.listener();
        ModGameRules.init();
        ModEnchantments.init();
        LootTableModifiers.init();
        ModSoundEvents.init();
        
        LOGGER.info("Successfully loaded cloud-dash mod!");
    }
}
