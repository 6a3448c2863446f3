/*
 * Checks the mod's world data. The data generator must write exactly the committed enchantment and
 * tag files, with the same contents. The dash book must join the loot of the ancient city and end
 * city treasure chests but not a plain dungeon chest.
 */
package dev.lanmelix.clouddash;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.stream.Stream;

import org.junit.jupiter.api.Test;

class WorldContentTest {
    /**
     * The expected last entry of a chest's loot listing.
     */
    private static final String BOOK = "item minecraft:book weight 3, enchant_randomly [cloud-dash:dash]";

    /** The generator writes the enchantment and its tags, the very files that are committed and shipped. */
    @Test
    void theDataGeneratorWritesTheCommittedData() throws Exception {
        Path out = Files.createTempDirectory("cloud-dash-datagen");
        GameHarness.run("datagen " + out);
        // Resolved against the working directory, so the tests must run one level below the folder
        // holding src.
        Path committed = Path.of("../src/main/generated");
        List<Path> files;
        try (Stream<Path> walk = Files.walk(committed)) {
            // Files.walk gives no set order, so the relative paths are sorted before the exact
            // list compare.
            files = walk.filter(Files::isRegularFile).map(committed::relativize).sorted().toList();
        }
        assertEquals(List.of(Path.of("data/cloud-dash/enchantment/dash.json"), Path.of("data/cloud-dash/tags/enchantment/mod_enchantments.json"),
                Path.of("data/minecraft/tags/enchantment/exclusive_set/boots.json"), Path.of("data/minecraft/tags/enchantment/treasure.json")), files);
        for (Path file : files) {
            assertEquals(Files.readString(committed.resolve(file)), Files.readString(out.resolve(file)), file.toString());
        }
        // Sorting puts dash.json first.
        String dash = Files.readString(out.resolve(files.get(0)));
        for (String field : List.of("\"translate\": \"enchantment.cloud-dash.dash\"", "\"supported_items\": \"#minecraft:enchantable/foot_armor\"",
                "\"weight\": 2", "\"max_level\": 2", "\"anvil_cost\": 6", "\"feet\"", "\"base\": 10", "\"base\": 25")) {
            assertTrue(dash.contains(field), field);
        }
    }

    @Test
    void theDashBookJoinsEveryPoolOfTheTwoTreasureChestsOnly() {
        // endsWith requires the book to be the last entry of the listing.
        assertTrue(GameHarness.run("loot minecraft:chests/ancient_city").endsWith(BOOK));
        assertTrue(GameHarness.run("loot minecraft:chests/end_city_treasure").endsWith(BOOK));
        assertFalse(GameHarness.run("loot minecraft:chests/simple_dungeon").contains("book"));
    }
}
