/*
 * Holds the mod's shared state and its entry point: startup loads the JSON config into the static
 * CONFIG, registers the items and their item-group entries, then installs the server handler for
 * shape switching. GenerationShape lists the four pillar layouts, and its declaration order sets
 * the cycle that both the client key and the server handler step through. The static helpers read
 * and write the shape name on the player's main-hand stack, under the same "apg_shape" key that
 * PillarGeneratorItem uses.
 */
package com.dalmevex.apg;

import com.dalmevex.apg.item.ModItems;

import net.fabricmc.api.ModInitializer;
import net.minecraft.class_1657;
import net.minecraft.class_2248;
import net.minecraft.class_2487;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Apg implements ModInitializer {
    public static ApgConfig CONFIG;

    public static class_2248 selectedBlock = null;
    private static final String SHAPE_KEY = "apg_shape";

    /**
     * Returns SINGLE unless the main-hand item is a PillarGeneratorItem whose tag holds a shape
     * name; valueOf throws if that stored name is not one of the enum constants.
     */
    public static GenerationShape getPlayerShape(class_1657 player) {
        if (player.method_6047().method_7909() instanceof PillarGeneratorItem) {
            class_2487 nbt = player.method_6047().method_7948();
            if (nbt.method_10545(SHAPE_KEY)) {
                return GenerationShape.valueOf(nbt.method_10558(SHAPE_KEY));
            }
        }
        return GenerationShape.SINGLE; // 默认为单个方块
    }


    /**
     * Does nothing when the main-hand item is not a PillarGeneratorItem.
     */
    public static void setPlayerShape(class_1657 player, GenerationShape shape) {
        if (player.method_6047().method_7909() instanceof PillarGeneratorItem) {
            class_2487 nbt = player.method_6047().method_7948();
            nbt.method_10582(SHAPE_KEY, shape.name()); // 保存当前形状
        }

    }


    /**
     * Order matters: stepping by (ordinal + 1) % 4 cycles SINGLE, LINE, SQUARE, CROSS, then back
     * to SINGLE.
     */
    public enum GenerationShape {
        SINGLE, LINE, SQUARE, CROSS;

        /**
         * 获取形状的翻译键，用于消息显示
         */
        public String getTranslationKey() {
            // For example, SQUARE gives "shape.apg.square".
            return "shape.apg." + this.name().toLowerCase();
        }
    }

    public static final String MOD_ID = "apg";

    // This logger is used to write text to the console and the log file.
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    /**
     * CONFIG is assigned first because PillarGeneratorItem reads Apg.CONFIG whenever a pillar is
     * placed.
     */
    @Override
    public void onInitialize() {
        // 加载配置
        CONFIG = ApgConfig.load();

        // 注册物品
        ModItems.registerItems();

        // 注册到物品栏
        ModItems.registerToVanillaItemGroups();

        // 注册网络包处理器
        ApgNetwork.registerServerReceivers();

        LOGGER.info("APG Mod initialized!");
    }

}
