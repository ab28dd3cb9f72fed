// Stand-in for Minecraft's integrated server: only handed to the SERVER_STOPPED listeners.
package net.minecraft.server;

public class MinecraftServer {
}
