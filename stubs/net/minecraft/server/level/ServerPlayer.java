package net.minecraft.server.level;

import java.util.*;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;

/** Minecraft stand-in. */
public class ServerPlayer extends Player {
    private final UUID uuid = UUID.randomUUID();
    private ServerLevel level;
    private double x, y, z;
    private float yRot, xRot;

    public ServerPlayer(ServerLevel level, double x, double y, double z, float yRot, float xRot) {
        teleportTo(level, x, y, z, Set.of(), yRot, xRot, false);
    }

    /**
     * Relatives and setCamera are ignored; Minecraft treats listed coordinates as offsets.
     */
    public void teleportTo(ServerLevel level, double x, double y, double z, Set<?> relatives, float yRot, float xRot,
        boolean setCamera) {
        this.level = level;
        this.x = x; this.y = y; this.z = z;
        this.yRot = yRot; this.xRot = xRot;
    }

    /**
     * Prints; Minecraft sends it to the player's chat.
     */
    public void sendSystemMessage(Component message) { System.out.println(message.text()); }
    public ServerLevel level() { return level; }
    public UUID getUUID() { return uuid; }
    public double getX() { return x; }
    public double getY() { return y; }
    public double getZ() { return z; }
    public float getYRot() { return yRot; }
    public float getXRot() { return xRot; }
}
