// Stand-in for Minecraft's Block (class_2248).
package net.minecraft;

public class class_2248 {
    final boolean fullCube, fluid;
    private final class_2680 defaultState = new class_2680(this);
    /**
     * Each block owns an item, so method_8389 never returns air as the game can.
     */
    private final class_1792 item = new class_1792(new class_1792.class_1793());

    class_2248(boolean fullCube, boolean fluid) {
        this.fullCube = fullCube;
        this.fluid = fluid;
        item.block = this;
    }

    public class_2680 method_9564() {
        return defaultState;
    }

    public class_1792 method_8389() {
        return item;
    }

    public class_2561 method_9518() {
        class_2960 id = class_7923.field_41175.method_10221(this);
        return class_2561.method_43471("block." + id.namespace() + "." + id.path());
    }

    /** The block an item was made for; air for any other item. */
    public static class_2248 method_9503(class_1792 item) {
        return item.block != null ? item.block : class_2246.field_10124;
    }
}
