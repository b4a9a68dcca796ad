// Stand-in for Minecraft's World (class_1937).
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class class_1937 {
    private final Map<class_2338, class_2680> states = new HashMap<>();
    final List<class_1657> players = new ArrayList<>();
    private final boolean client;
    private final int bottomY;

    public class_1937(boolean client, int bottomY) {
        this.client = client;
        this.bottomY = bottomY;
    }

    public boolean method_8608() {
        return client;
    }

    public class_2680 method_8320(class_2338 pos) {
        return states.getOrDefault(pos, class_2246.field_10124.method_9564());
    }

    /**
     * Ignores flags and always returns true; the game returns false when nothing changes.
     */
    public boolean method_8652(class_2338 pos, class_2680 state, int flags) {
        states.put(pos, state);
        return true;
    }

    public int method_31607() {
        return bottomY;
    }

    /** The nearest player closer than maxDistance, or null. */
    public class_1657 method_18459(double x, double y, double z, double maxDistance, boolean ignoreCreative) {
        // ignoreCreative is ignored, unlike the game, which then skips creative and spectator
        // players.
        class_1657 nearest = null;
        double best = maxDistance * maxDistance;
        for (class_1657 player : players) {
            double distance = (player.x - x) * (player.x - x) + (player.y - y) * (player.y - y)
                    + (player.z - z) * (player.z - z);
            if (distance < best) {
                best = distance;
                nearest = player;
            }
        }
        return nearest;
    }
}
