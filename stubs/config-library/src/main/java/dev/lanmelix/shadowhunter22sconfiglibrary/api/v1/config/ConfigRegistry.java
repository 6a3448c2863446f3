/*
 * Stand-in for the config library's registry: each registered config is read from config/NAME/FILE.json,
 * which is written with the defaults when absent, and gets a screen that flips its options and saves them.
 */
package dev.lanmelix.shadowhunter22sconfiglibrary.api.v1.config;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import dev.lanmelix.shadowhunter22sconfiglibrary.annotation.Config;
import dev.lanmelix.shadowhunter22sconfiglibrary.annotation.ConfigEntry;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_310;
import net.minecraft.class_437;

public final class ConfigRegistry {
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
    private static final Map<Class<?>, ConfigHolder<?>> HOLDERS = new HashMap<>();

    public static <T extends ConfigData> ConfigHolder<T> register(Class<T> type) {
        Config config = type.getAnnotation(Config.class);
        ConfigHolder<T> holder = new ConfigHolder<>(type, FabricLoader.getInstance().getConfigDir().resolve(config.name()).resolve(config.file() + ".json"));
        HOLDERS.put(type, holder);
        return holder;
    }

    @SuppressWarnings("unchecked")
    public static <T extends ConfigData> Supplier<class_437> getConfigScreen(Class<T> type, class_437 parent) {
        ConfigHolder<T> holder = (ConfigHolder<T>) HOLDERS.get(type);
        return () -> new ConfigScreen(holder, parent);
    }

    public static final class ConfigHolder<T extends ConfigData> {
        private final Path file;
        private final T config;

        ConfigHolder(Class<T> type, Path file) {
            this.file = file;
            try {
                if (Files.exists(file)) {
                    this.config = GSON.fromJson(Files.readString(file), type);
                } else {
                    var constructor = type.getDeclaredConstructor();
                    constructor.setAccessible(true);
                    this.config = constructor.newInstance();
                    this.save();
                }
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Could not create config " + type.getName(), e);
            }
        }

        public T getConfig() {
            return this.config;
        }

        public void save() {
            try {
                Files.createDirectories(this.file.getParent());
                Files.writeString(this.file, GSON.toJson(this.config) + "\n");
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
    }

    /** Lists each option with its label from the lang file and its value; a section starts with a rule. */
    private static final class ConfigScreen extends class_437 {
        private final ConfigHolder<?> holder;
        private final class_437 parent;
        private final String name;
        private final JsonObject lang;

        ConfigScreen(ConfigHolder<?> holder, class_437 parent) {
            super("text.config." + holder.config.getClass().getAnnotation(Config.class).name() + ".title");
            this.holder = holder;
            this.parent = parent;
            this.name = holder.config.getClass().getAnnotation(Config.class).name();
            try (InputStream in = ConfigRegistry.class.getClassLoader().getResourceAsStream("assets/" + this.name + "/lang/en_us.json")) {
                this.lang = in == null ? new JsonObject() : JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }

        private String translate(String key) {
            return this.lang.has(key) ? this.lang.get(key).getAsString() : key;
        }

        private List<Field> options() {
            List<Field> options = new ArrayList<>();
            for (Field field : this.holder.config.getClass().getDeclaredFields()) {
                if (field.getType() == boolean.class && !Modifier.isStatic(field.getModifiers())) {
                    field.setAccessible(true);
                    options.add(field);
                }
            }
            return options;
        }

        @Override
        public List<String> lines() {
            List<String> lines = new ArrayList<>(List.of(this.translate(this.field_22785)));
            try {
                for (Field option : this.options()) {
                    if (option.isAnnotationPresent(ConfigEntry.Gui.Section.class)) {
                        lines.add("----------------");
                    }
                    lines.add(this.translate("text.config." + this.name + ".option." + option.getName()) + ": " + option.getBoolean(this.holder.config)
                            + "  [" + option.getName() + "]");
                }
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
            return lines;
        }

        @Override
        public boolean click(String label) {
            try {
                for (Field option : this.options()) {
                    if (option.getName().equals(label)) {
                        option.setBoolean(this.holder.config, !option.getBoolean(this.holder.config));
                        return true;
                    }
                }
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
            return false;
        }

        @Override
        public void method_25419() {
            this.holder.save();
            class_310.method_1551().method_1507(this.parent);
        }
    }
}
