package net.fabricmc.fabric.api.event.lifecycle.v1;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.server.MinecraftServer;

/** Fabric API stand-in. */
public interface ServerLifecycleEvents {
    Event<ServerStarted> SERVER_STARTED = new Event<>();

    interface ServerStarted {
        void onServerStarted(MinecraftServer server);
    }
}
