package net.minecraft.server.level;

import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.border.WorldBorder;

/** Minecraft stand-in. */
public record ServerLevel(MinecraftServer getServer, ResourceKey<Level> dimension, WorldBorder getWorldBorder)
    implements Level {
}
