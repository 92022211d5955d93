package net.minecraft.server;

import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.*;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.border.WorldBorder;
import net.minecraft.world.level.storage.LevelData;

/** Minecraft stand-in. */
public class MinecraftServer {
    private final Map<ResourceKey<Level>, ServerLevel> levels = new HashMap<>();

    public ServerLevel getLevel(ResourceKey<Level> dimension) {
        Identifier id = dimension.location();
        boolean shipped = id.toString().matches("minecraft:(overworld|the_nether|the_end)")
            || getClass().getResource("/data/" + id.namespace() + "/dimension/" + id.getPath() + ".json") != null;
        // Any dimension is created on first lookup; Minecraft creates its levels at server start.
        return shipped ? levels.computeIfAbsent(dimension, key -> new ServerLevel(this, key, new WorldBorder())) : null;
    }

    public LevelData.RespawnData getRespawnData() {
        var overworld = ResourceKey.create(Registries.DIMENSION, Identifier.parse("minecraft:overworld"));
        return new LevelData.RespawnData(overworld, new BlockPos(8, 64, -8), 45, 0);
    }
}
