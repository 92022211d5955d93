package net.minecraft.core;

/** Minecraft stand-in. */
public record BlockPos(int getX, int getY, int getZ) {
}
