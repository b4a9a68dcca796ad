// Example host, a stand-in for Fabric and the game: loads the mod and plays commands from standard input.
package host;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Optional;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroupEntries;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1838;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2960;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import net.minecraft.server.MinecraftServer;

public class ExampleHost {
    private static final String[] RESULTS = {"PASS", "SUCCESS", "FAIL"}; // in class_1269's order

    public static void main(String[] args) throws Exception {
        Class.forName("net.minecraft.class_2246"); // the game's bootstrap: the blocks register themselves
        JsonObject entrypoints = JsonParser.parseReader(new InputStreamReader(
                ExampleHost.class.getResourceAsStream("/fabric.mod.json"), StandardCharsets.UTF_8))
                .getAsJsonObject().getAsJsonObject("entrypoints");
        // Only string entrypoints are read here; Fabric also accepts objects that name an adapter
        // and a value.
        for (JsonElement name : entrypoints.getAsJsonArray("main")) {
            ((ModInitializer) Class.forName(name.getAsString()).getConstructor().newInstance()).onInitialize();
        }
        for (JsonElement name : entrypoints.getAsJsonArray("client")) {
            ((ClientModInitializer) Class.forName(name.getAsString()).getConstructor().newInstance()).onInitializeClient();
        }

        class_1792 generator = class_7923.field_41178.method_10223(new class_2960("apg", "pillar_generator"));
        class_1937 world = new class_1937(false, 0);
        class_1657 player = new class_1657(world, 0, 8, 0, new class_1799(generator));
        class_310 client = new class_310();
        client.field_1724 = new class_1657(new class_1937(true, 0), 0, 8, 0, new class_1799(generator));
        MinecraftServer server = new MinecraftServer();
        ClientPlayNetworking.connect(server, player);

        FabricItemGroupEntries tools = new FabricItemGroupEntries();
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_41060).invoker().modifyEntries(tools);
        tools.items.forEach(item -> System.out.println("Tools tab: " + class_7923.field_41178.method_10221(item)));

        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null; ) {
            String[] words = line.trim().split("\\s+");
            try {
                switch (words[0]) {
                    case "place" -> world.method_8652(pos(words), Optional.ofNullable(class_7923.field_41175.method_10223(
                            new class_2960("minecraft", words[4]))).orElseThrow(IllegalArgumentException::new).method_9564(), 3);
                    case "use", "sneak" -> {
                        class_2338 pos = pos(words);
                        player.sneaking = words[0].equals("sneak");
                        server.execute(() -> System.out.println(RESULTS[
                                player.method_6047().method_7909().method_7884(new class_1838(player, pos)).ordinal()]));
                    }
                    case "key" -> {
                        KeyBindingHelper.KEY_BINDINGS.stream().filter(key -> key.code == 342).forEach(class_304::press);
                        ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(client);
                    }
                    case "show" -> System.out.println(class_7923.field_41175.method_10221(world.method_8320(pos(words)).method_26204()));
                    default -> throw new IllegalArgumentException(words[0]);
                }
            } catch (IllegalArgumentException | IndexOutOfBoundsException e) {
                System.out.println("usage: place X Y Z BLOCK | use X Y Z | sneak X Y Z | key | show X Y Z");
            }
        }
    }

    private static class_2338 pos(String[] words) {
        return new class_2338(Integer.parseInt(words[1]), Integer.parseInt(words[2]), Integer.parseInt(words[3]));
    }
}
