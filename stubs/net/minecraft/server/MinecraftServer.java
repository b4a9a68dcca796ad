// Stand-in for Minecraft's server: runs a task at once, as on its own thread; loadWorld is ApgMixin's target.
package net.minecraft.server;

public class MinecraftServer {
    public void execute(Runnable task) {
        task.run();
    }

    protected void loadWorld() {
    }
}
