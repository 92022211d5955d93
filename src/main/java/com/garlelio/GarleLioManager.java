package com.garlelio;

import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.border.WorldBorder;
import net.minecraft.world.level.storage.LevelData;

/**
 * Manages all the teleportation logic for the Grass Ender Pearl.
 *
 * <p>Players that step into the grass realm remember exactly where they came
 * from, so they can be returned to the same dimension and coordinates when
 * they leave again. The realm is bounded by a world border.</p>
 */
public final class GarleLioManager {
    /**
     * Holds only static helpers, so it is never instantiated.
     */
    private GarleLioManager() {
    }

    /** The dimension a player must be in to be considered "in the grass realm". */
    public static final ResourceKey<Level> GRASS_REALM =
        ResourceKey.create(Registries.DIMENSION, GarleLioMod.id("grass_realm"));

    /** Where players spawn inside the grass realm - the centre of the realm. */
    private static final double SPAWN_X = 0.5D;
    /**
     * Y is used exactly as given, with no search for a surface. X and Z of 0.5 put the player in
     * the middle of block 0, 0.
     */
    private static final double SPAWN_Y = -62.0D;
    private static final double SPAWN_Z = 0.5D;

    /** Half the size of the square world border (blocks in every direction). */
    public static final double BORDER_HALF_SIZE = 1000.0D;

    /** Where each player was before they entered the realm, so they can return. */
    private static final Map<UUID, ReturnPoint> RETURN_POINTS = new ConcurrentHashMap<>();

    /**
     * A snapshot of dimension, position and facing taken on entry. The map lives in memory only,
     * so after a restart leave() falls back to the server spawn.
     */
    private record ReturnPoint(
        ResourceKey<Level> dimension,
        double x,
        double y,
        double z,
        float yaw,
        float pitch
    ) {}

    /**
     * Called when a player uses the Grass Ender Pearl.
     *
     * <ul>
     *     <li>If they are <em>not</em> in the grass realm, they get teleported
     *     into it and their current location is remembered.</li>
     *     <li>If they <em>are</em> in the grass realm, they are sent back to
     *     wherever they were before.</li>
     * </ul>
     */
    public static void toggle(ServerPlayer player) {
        // Direction depends only on the current dimension, not on whether a return point is
        // stored.
        if (player.level().dimension().equals(GRASS_REALM)) {
            leave(player);
        } else {
            enter(player);
        }
    }

    /** Used by /bdreset to send a player out of the grass realm. */
    public static int reset(ServerPlayer player) {
        if (player.level().dimension().equals(GRASS_REALM)) {
            leave(player);
            // This is the command result: 1 means success and 0 means failure.
            return 1; // success
        }
        player.sendSystemMessage(Component.literal("You are not in the grass realm."));
        return 0; // fail
    }

    /**
     * Applies the world border to the grass realm, centred on the origin.
     */
    public static void ensureBorder(ServerLevel realm) {
        WorldBorder border = realm.getWorldBorder();
        // setSize takes the full side length, here 2 × 1000 = 2000 blocks, so the border runs from
        // -1000 to 1000 on X and Z.
        border.setCenter(0.0D, 0.0D);
        border.setSize(BORDER_HALF_SIZE * 2.0D);
    }

    private static void enter(ServerPlayer player) {
        MinecraftServer server = player.level().getServer();
        ServerLevel realm = server == null ? null : server.getLevel(GRASS_REALM);
        if (realm == null) {
            GarleLioMod.LOGGER.error("Grass realm '{}' is not loaded!", GarleLioMod.id("grass_realm"));
            player.sendSystemMessage(Component.literal("The grass realm could not be found."));
            return;
        }

        // The border is reapplied on every entry, so it holds even if the realm was not loaded
        // when the server started.
        ensureBorder(realm);

        // Recorded before the teleport, while player.level() still reports the source dimension.
        // This replaces any earlier entry for the player.
        RETURN_POINTS.put(player.getUUID(), new ReturnPoint(
            player.level().dimension(),
            player.getX(), player.getY(), player.getZ(),
            player.getYRot(), player.getXRot()
        ));

        // An empty relative set makes every coordinate absolute, and the player keeps their
        // current facing.
        player.teleportTo(realm, SPAWN_X, SPAWN_Y, SPAWN_Z, Set.of(), player.getYRot(), player.getXRot(), false);
    }

    private static void leave(ServerPlayer player) {
        MinecraftServer server = player.level().getServer();
        // Removed up front so each return point is used at most once, even when the lookup below
        // fails.
        ReturnPoint home = RETURN_POINTS.remove(player.getUUID());

        // If the saved dimension is no longer loaded, the spawn fallback below runs.
        if (server != null && home != null) {
            ServerLevel target = server.getLevel(home.dimension());
            if (target != null) {
                player.teleportTo(target, home.x(), home.y(), home.z(), Set.of(), home.yaw(), home.pitch(), false);
                return;
            }
        }

        // Fall back to the server's default spawn location if we have nowhere saved.
        if (server != null) {
            LevelData.RespawnData respawn = server.getRespawnData();
            ServerLevel target = server.getLevel(respawn.dimension());
            BlockPos spawn = respawn.pos();
            if (target != null) {
                // Adding 0.5 to X and Z centres the player on the spawn block.
                player.teleportTo(
                    target,
                    spawn.getX() + 0.5D, spawn.getY(), spawn.getZ() + 0.5D,
                    Set.of(), respawn.yaw(), respawn.pitch(), false
                );
            }
        }
    }
}
