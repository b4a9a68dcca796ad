// Stand-in for Minecraft's ItemUsageContext (class_1838).
package net.minecraft;

public record class_1838(class_1657 player, class_2338 pos) {
    public class_1937 method_8045() {
        return player.world;
    }

    public class_2338 method_8037() {
        return pos;
    }

    public class_1657 method_8036() {
        return player;
    }

    /**
     * Always the main hand, not the hand the game reports as used.
     */
    public class_1799 method_8041() {
        return player.method_6047();
    }
}
