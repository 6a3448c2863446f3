/*
 * Stand-in for Mod Menu: its config button, the game stand-in's "modmenu" command, asks each "modmenu"
 * entrypoint for its config screen factory and opens the screen that it creates. For null nothing opens.
 */
package com.terraformersmc.modmenu;

import com.terraformersmc.modmenu.api.ModMenuApi;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_310;
import net.minecraft.class_437;
import net.minecraft.client.main.Main;

public class ModMenu implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        Main.EXTRA_COMMANDS.put("modmenu", ModMenu::openConfigScreens);
    }

    private static String openConfigScreens() {
        class_310 client = class_310.method_1551();
        // Opens only the first non-null screen, unlike Mod Menu, which opens the chosen mod's.
        for (ModMenuApi api : FabricLoader.getInstance().getEntrypoints("modmenu", ModMenuApi.class)) {
            class_437 screen = api.getModConfigScreenFactory().create(client.field_1755);
            if (screen != null) {
                client.method_1507(screen);
                return "Mod Menu opened the config screen";
            }
        }
        return "Mod Menu: no config screen";
    }
}
