/*
 * JUnit tests that run the mod's server and client initializers once on the stub game, then use
 * the pillar generator item in small in-memory worlds and check blocks, messages and results.
 * start deletes the config so that initialization writes the default, keeps that text, and finds
 * the item by id in the item registry. holder gives each call a fresh world, use sets sneaking and
 * then calls the item on one position, and put and at write and read blocks. The config file and
 * Apg.CONFIG are static and shared by all tests.
 */
package com.dalmevex.apg;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroupEntries;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1838;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import net.minecraft.server.MinecraftServer;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Runs in target/, surefire's working directory: the config is target/config/apg_config.json. */
class ApgTest {
    /**
     * Relative, so it resolves under the working directory, like the config folder from the stub
     * FabricLoader.
     */
    private static final Path CONFIG = Path.of("config", "apg_config.json");
    private static final class_2248 AIR = class_2246.field_10124, STONE = class_2246.field_10340;
    private static String firstConfig;
    private static class_1792 generator;

    @BeforeAll
    static void start() throws Exception {
        // Without this, a file left by an earlier run would be read instead of the default being
        // written.
        Files.deleteIfExists(CONFIG);
        new Apg().onInitialize();
        new ApgClient().onInitializeClient();
        firstConfig = Files.readString(CONFIG);
        generator = class_7923.field_41178.method_10223(new class_2960("apg", "pillar_generator"));
    }

    /** At (0, 8, z) with a new generator, in a world whose bottom is Y 0. */
    private static class_1657 holder(boolean client, double z) {
        // The flag makes it a client or a server world, and the player joins it on construction.
        return new class_1657(new class_1937(client, 0), 0, 8, z, new class_1799(generator));
    }

    private static class_1269 use(class_1657 player, boolean sneaking, int x, int y, int z) {
        player.sneaking = sneaking;
        return generator.method_7884(new class_1838(player, new class_2338(x, y, z)));
    }

    private static void put(class_1657 player, int x, int y, int z, class_2248 block) {
        player.world.method_8652(new class_2338(x, y, z), block.method_9564(), 3);
    }

    private static class_2248 at(class_1657 player, int x, int y, int z) {
        return player.world.method_8320(new class_2338(x, y, z)).method_26204();
    }

    @Test
    void startWritesTheDefaultConfigReadsItAndPutsTheItemInTheToolsTab() throws Exception {
        assertTrue(firstConfig.contains("\"canPassThroughNonFullBlocks\": false"), firstConfig);
        // An explicit true proves that load reads the file.
        Files.writeString(CONFIG, "{\"canPassThroughNonFullBlocks\": true}");
        assertTrue(ApgConfig.load().canPassThroughNonFullBlocks);
        // Empty and truncated JSON both fall back to the default false rather than throwing.
        for (String broken : new String[] {"", "{"}) {
            Files.writeString(CONFIG, broken);
            assertFalse(ApgConfig.load().canPassThroughNonFullBlocks, broken);
        }

        FabricItemGroupEntries tools = new FabricItemGroupEntries();
        // Entries start empty, so the list must hold exactly what the mod's listener added.
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_41060).invoker().modifyEntries(tools);
        assertEquals(List.of(generator), tools.items);
    }

    @Test
    void sneakUseSelectsTheClickedBlockAndTheNextUseBuildsWithItDownToStone() {
        class_1657 player = holder(false, 0);
        put(player, 0, 5, 0, class_2246.field_10503);
        put(player, 0, 2, 0, STONE);
        assertEquals(class_1269.field_5812, use(player, true, 0, 5, 0));
        assertEquals("Selected block: block.minecraft.oak_leaves", player.lastMessage);
        assertEquals(class_1269.field_5812, use(player, false, 0, 5, 0));
        // Building starts below the click: Y 4 and 3 fill with leaves, the stone at Y 2 stops the
        // pillar, and Y 1 stays air.
        assertEquals(List.of(class_2246.field_10503, class_2246.field_10503, STONE, AIR),
                List.of(at(player, 0, 4, 0), at(player, 0, 3, 0), at(player, 0, 2, 0), at(player, 0, 1, 0)));
    }

    @Test
    void eachShapeBuildsItsPillarsFromBelowTheClickedBlockThroughAirAndWater() {
        String[] expected = {"Single: 0,0", "Line: -1,0 0,0 1,0",
                "Square: -1,-1 -1,0 -1,1 0,-1 0,0 0,1 1,-1 1,0 1,1", "Cross: -1,0 0,-1 0,0 0,1 1,0"};
        for (Apg.GenerationShape shape : Apg.GenerationShape.values()) {
            class_1657 player = holder(false, 0);
            put(player, 0, 5, 0, STONE);
            use(player, true, 0, 5, 0);
            // Cleared so that the last assertion shows the item never fills the clicked position.
            put(player, 0, 5, 0, AIR);
            put(player, 0, 3, 0, class_2246.field_10382);
            PillarGeneratorItem.setCurrentShape(player.mainHand, shape);
            use(player, false, 0, 5, 0);
            List<String> columns = new ArrayList<>();
            // Scans only Y 0, the world bottom, and lists the x,z of each stone column, x first;
            // Line's -1,0 0,0 1,0 is a row along x.
            for (int x = -2; x <= 2; x++) {
                for (int z = -2; z <= 2; z++) {
                    if (at(player, x, 0, z) == STONE) {
                        columns.add(x + "," + z);
                    }
                }
            }
            assertEquals("Generated pillar: " + expected[shape.ordinal()], player.lastMessage + ": " + String.join(" ", columns));
            assertEquals(AIR, at(player, 0, 5, 0));
        }
    }

    @Test
    void leavesAndTorchesStopPillarsUnlessTheOptionLetsThemThrough() {
        for (boolean option : new boolean[] {true, false}) { // ends with the default
            Apg.CONFIG.canPassThroughNonFullBlocks = option;
            class_1657 player = holder(false, 0);
            // These obstacles sit at Y 3 under each click; stone at Y 2 means that pillar got past
            // its obstacle.
            put(player, 0, 3, 0, class_2246.field_10503);
            put(player, 5, 3, 0, class_2246.field_10336);
            put(player, 0, 5, 0, STONE);
            use(player, true, 0, 5, 0);
            use(player, false, 0, 5, 0);
            use(player, false, 5, 5, 0);
            assertEquals(option, at(player, 0, 2, 0) == STONE, "leaves");
            assertEquals(option, at(player, 5, 2, 0) == STONE, "torch");
        }
    }

    @Test
    void useWithNoBlockSelectedFailsAndOnTheClientPasses() {
        class_1657 player = holder(false, 0);
        // On the server, using the item with no block selected gives FAIL with a hint and builds
        // nothing.
        assertEquals(class_1269.field_5814, use(player, false, 0, 5, 0));
        assertEquals("No block selected: sneak + right-click a block first", player.lastMessage);
        assertEquals(AIR, at(player, 0, 4, 0));
        class_1657 client = holder(true, 0);
        // On a client world the same use gives PASS and sends no message.
        assertEquals(class_1269.field_5811, use(client, false, 0, 5, 0));
        assertNull(client.lastMessage);
    }

    @Test
    void aPillarReachingTheBottomWarnsOnlyAPlayerWithin16Blocks() {
        // Standing 100 blocks away on z, the user is never the nearest player in range.
        class_1657 user = holder(false, 100);
        put(user, 2, 5, 0, STONE);
        use(user, true, 2, 5, 0);
        // This player stands 17 blocks from the base of the column at x 0, z 0.
        class_1657 far = new class_1657(user.world, 0, 0, 17, null);
        use(user, false, 0, 5, 0);
        assertNull(far.lastMessage);

        class_1657 near = new class_1657(user.world, 0, 0, 12, null);
        // The pillar would start at 2,5,0, on the selected stone, so it stops far above the
        // bottom.
        use(user, false, 2, 6, 0);
        assertNull(near.lastMessage, "the pillar stopped above the bottom");
        use(user, false, 1, 5, 0);
        assertEquals("Warning: the pillar reached the bottom of the world", near.lastMessage);
        assertNull(far.lastMessage);
    }

    @Test
    void leftAltSwitchesTheShapeOnTheClientAndThroughThePacketOnTheServer() {
        class_1657 server = holder(false, 0);
        class_310 client = new class_310();
        client.field_1724 = holder(true, 0);
        // The client's packets reach this server player, so both stacks must change on every
        // press.
        ClientPlayNetworking.connect(new MinecraftServer(), server);
        class_1799 clientStack = client.field_1724.mainHand, serverStack = server.mainHand;
        // Shapes follow enum order and wrap from CROSS back to SINGLE.
        for (String next : new String[] {"LINE", "SQUARE", "CROSS", "SINGLE"}) {
            pressLeftAlt(client);
            assertEquals(next, PillarGeneratorItem.getCurrentShape(clientStack).name());
            assertEquals(next, PillarGeneratorItem.getCurrentShape(serverStack).name());
        }
        assertEquals("Current shape: Single", client.field_1724.lastMessage);

        // While a stick is held, a press must create no tag on either stack.
        client.field_1724.mainHand = new class_1799(class_1802.field_8600);
        server.mainHand = new class_1799(class_1802.field_8600);
        pressLeftAlt(client);
        assertNull(client.field_1724.mainHand.method_7969());
        assertNull(server.mainHand.method_7969());
    }

    private static void pressLeftAlt(class_310 client) {
        // Queues one press on each binding with code 342; the end tick then lets the mod's client
        // listener consume it.
        KeyBindingHelper.KEY_BINDINGS.stream().filter(key -> key.code == 342).forEach(key -> key.press());
        ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(client);
    }
}
