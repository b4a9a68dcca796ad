// Stand-in for Minecraft's BlockState (class_2680).
package net.minecraft;

import java.util.Set;

public record class_2680(class_2248 block) {
    public class_2248 method_26204() {
        return block;
    }

    public boolean method_26215() {
        return block == class_2246.field_10124;
    }

    public class_3610 method_26227() {
        return new class_3610(!block.fluid);
    }

    public boolean method_26164(Set<class_2248> tag) {
        return tag.contains(block);
    }

    /**
     * Fixed per block; the game derives it from the shape at that position.
     */
    public boolean method_26234(class_1937 world, class_2338 pos) {
        return block.fullCube;
    }
}
