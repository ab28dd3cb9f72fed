// Stand-in for Fabric API's ServerLifecycleEvents: SERVER_STOPPED, fired by the stand-in game when it quits from a world.
package net.fabricmc.fabric.api.event.lifecycle.v1;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.server.MinecraftServer;

public class ServerLifecycleEvents {
    public static final Event<ServerStopped> SERVER_STOPPED = new Event<>(listeners -> server -> listeners.forEach(l -> l.onServerStopped(server)));

    public interface ServerStopped {
        void onServerStopped(MinecraftServer server);
    }
}
