package net.fabricmc.api;

/** Fabric loader stand-in. */
public interface ModInitializer {
    void onInitialize();
}
