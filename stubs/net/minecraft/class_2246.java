// Stand-in for Minecraft's Blocks (class_2246).
package net.minecraft;

public class class_2246 {
    public static final class_2248 field_10124 = register("air", false, false);
    public static final class_2248 field_10340 = register("stone", true, false);
    public static final class_2248 field_10382 = register("water", false, true);
    public static final class_2248 field_10503 = register("oak_leaves", true, false);
    public static final class_2248 field_10336 = register("torch", false, false);

    private static class_2248 register(String id, boolean fullCube, boolean fluid) {
        class_2960 key = new class_2960("minecraft", id);
        class_2248 block = class_2378.method_10230(class_7923.field_41175, key, new class_2248(fullCube, fluid));
        // Registers an item for every block, water included, though the game gives water no item.
        class_2378.method_10230(class_7923.field_41178, key, block.method_8389());
        return block;
    }
}
