// Stand-in for Minecraft's server; loadWorld is ApgMixin's target.
package net.minecraft.server;

public class MinecraftServer {
    /**
     * Runs the task at once on the calling thread; the real server queues it for the server thread
     * when called from another thread.
     */
    public void execute(Runnable task) {
        task.run();
    }

    protected void loadWorld() {
    }
}
