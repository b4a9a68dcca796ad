// Stand-in for Minecraft's PlayerEntity (class_1657); keeps the last message it printed.
package net.minecraft;

public class class_1657 {
    public final class_1937 world;
    public final double x, y, z;
    public boolean sneaking;
    public class_1799 mainHand;
    public String lastMessage;

    public class_1657(class_1937 world, double x, double y, double z, class_1799 mainHand) {
        this.world = world;
        this.x = x;
        this.y = y;
        this.z = z;
        this.mainHand = mainHand;
        world.players.add(this);
    }

    public class_1799 method_6047() {
        return mainHand;
    }

    public boolean method_5715() {
        return sneaking;
    }

    /**
     * Ignores overlay, which in the game moves the message to the action bar.
     */
    public void method_7353(class_2561 message, boolean overlay) {
        lastMessage = message.toString();
        System.out.println(lastMessage);
    }
}
