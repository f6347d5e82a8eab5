// Stand-in for Minecraft.
package net.minecraft.server;

public class MinecraftServer {
    public boolean isStopped() { return false; }
    /**
     * Runs the task at once on the calling thread, unlike Minecraft, which queues it when called
     * off the server thread.
     */
    public void executeIfPossible(Runnable task) { task.run(); }
}
