/*
 * Stand-in for Minecraft's data-driven Enchantment: its description key and definition, written to
 * and read from the game's enchantment JSON.
 */
package net.minecraft;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the description as a plain translation key and writes or reads only the definition's
 * fields as JSON, without the exclusive set or effects that the game's enchantment also holds.
 */
public record class_1887(String description, class_9427 definition) {

    public static class_9427 method_58442(class_6885<class_1792> supportedItems, int weight, int maxLevel, class_9426 minCost,
                                          class_9426 maxCost, int anvilCost, class_9274... slots) {
        return new class_9427(supportedItems, weight, maxLevel, minCost, maxCost, anvilCost, List.of(slots));
    }

    public static class_9426 method_58441(int base, int perLevelAboveFirst) {
        return new class_9426(base, perLevelAboveFirst);
    }

    public static class_9700 method_60030(class_9427 definition) {
        return new class_9700(definition);
    }

    public JsonObject toJson() {
        JsonObject json = new JsonObject();
        json.addProperty("anvil_cost", this.definition.anvilCost());
        JsonObject description = new JsonObject();
        description.addProperty("translate", this.description);
        json.add("description", description);
        json.add("max_cost", this.definition.maxCost().toJson());
        json.addProperty("max_level", this.definition.maxLevel());
        json.add("min_cost", this.definition.minCost().toJson());
        JsonArray slots = new JsonArray();
        this.definition.slots().forEach(slot -> slots.add(slot.method_15434()));
        json.add("slots", slots);
        // Supported items are always written and read as a tag reference, while the game's codec
        // also takes a single item or a list of items.
        json.addProperty("supported_items", "#" + ((class_6885.class_6888<class_1792>) this.definition.supportedItems()).tag().id());
        json.addProperty("weight", this.definition.weight());
        return json;
    }

    public static class_1887 fromJson(JsonObject json) {
        List<class_9274> slots = new ArrayList<>();
        json.getAsJsonArray("slots").forEach(slot -> slots.add(class_9274.byName(slot.getAsString())));
        String supported = json.get("supported_items").getAsString();
        class_9427 definition = new class_9427(
                new class_6885.class_6888<>(class_6862.method_40092(class_7924.field_41197, class_2960.method_60654(supported.substring(1)))),
                json.get("weight").getAsInt(), json.get("max_level").getAsInt(), class_9426.fromJson(json.getAsJsonObject("min_cost")),
                class_9426.fromJson(json.getAsJsonObject("max_cost")), json.get("anvil_cost").getAsInt(), slots);
        return new class_1887(json.getAsJsonObject("description").get("translate").getAsString(), definition);
    }

    public record class_9427(class_6885<class_1792> supportedItems, int weight, int maxLevel, class_9426 minCost, class_9426 maxCost,
                             int anvilCost, List<class_9274> slots) {
    }

    public record class_9426(int base, int perLevelAboveFirst) {
        JsonObject toJson() {
            JsonObject json = new JsonObject();
            json.addProperty("base", this.base);
            json.addProperty("per_level_above_first", this.perLevelAboveFirst);
            return json;
        }

        static class_9426 fromJson(JsonObject json) {
            return new class_9426(json.get("base").getAsInt(), json.get("per_level_above_first").getAsInt());
        }
    }

    public record class_9700(class_9427 definition) {
        /** Finishes the enchantment; its description is the translation key "enchantment.namespace.path". */
        public class_1887 method_60060(class_2960 id) {
            return new class_1887("enchantment." + id.method_12836() + "." + id.method_12832(), this.definition);
        }
    }
}
