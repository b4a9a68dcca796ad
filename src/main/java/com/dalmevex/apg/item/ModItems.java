/*
 * Builds one pillar generator item that stacks only to one, and offers two static calls: one
 * registers it under "apg:pillar_generator", the other puts it into an existing item group through
 * Fabric's events.
 */
package com.dalmevex.apg.item;

import com.dalmevex.apg.PillarGeneratorItem;

import net.fabricmc.fabric.api.item.v1.FabricItemSettings;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1792;
import net.minecraft.class_1802;
import net.minecraft.class_1814;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7706;
import net.minecraft.class_7923;

public class ModItems {
    /**
     * Created once when the class loads, so both calls use this same instance.
     */
    public static final class_1792 PILLAR_GENERATOR = new PillarGeneratorItem(new FabricItemSettings().maxCount(1).rarity(class_1814.field_8903));


    public static void registerItems() {
        class_2378.method_10230(class_7923.field_41178, new class_2960("apg", "pillar_generator"), PILLAR_GENERATOR);
    }

    public static void registerToVanillaItemGroups() {
        // The listener adds the entry when the group's contents are built, placing it right after
        // class_1802.field_8600.
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_41060).register(entries -> {
            entries.addAfter(class_1802.field_8600, PILLAR_GENERATOR);
        });
    }
}
