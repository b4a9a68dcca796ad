/*
 * Loads and saves the mod's settings as pretty-printed JSON in apg_config.json, inside the
 * loader's config directory. When the file is missing, load writes one holding the defaults. When
 * reading or parsing fails, load logs the error and returns defaults without touching the file.
 * save logs write errors instead of throwing them.
 */
package com.dalmevex.apg;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import net.fabricmc.loader.api.FabricLoader;

public class ApgConfig {
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
    private static final Path CONFIG_PATH = FabricLoader.getInstance()
            .getConfigDir()
            .resolve("apg_config.json");

    // 配置项
    public boolean canPassThroughNonFullBlocks = false; // 默认不能穿过非完整方块

    public static ApgConfig load() {
        try {
            if (Files.exists(CONFIG_PATH)) {
                String json = Files.readString(CONFIG_PATH);
                // Fields absent from the JSON keep their Java defaults only if Gson runs the
                // initializers; an empty file makes fromJson return null, read as defaults.
                ApgConfig config = GSON.fromJson(json, ApgConfig.class);
                return config != null ? config : new ApgConfig();
            } else {
                ApgConfig config = new ApgConfig();
                // Writes the defaults out, so later starts read this file instead of creating it
                // again.
                save(config);
                return config;
            }
        } catch (IOException | JsonParseException e) {
            Apg.LOGGER.error("Failed to load config", e);
            // The unreadable file stays as it is; only this run uses defaults.
            return new ApgConfig();
        }
    }

    public static void save(ApgConfig config) {
        try {
            Files.writeString(CONFIG_PATH, GSON.toJson(config));
        } catch (IOException e) {
            Apg.LOGGER.error("Failed to save config", e);
        }
    }
}
