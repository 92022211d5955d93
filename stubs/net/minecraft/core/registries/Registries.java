package net.minecraft.core.registries;

import net.minecraft.core.Registry;
import net.minecraft.resources.*;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;

/** Minecraft stand-in. */
public interface Registries {
    ResourceKey<Registry<Level>> DIMENSION = new ResourceKey<>(Identifier.parse("minecraft:dimension"));
    ResourceKey<Registry<Item>> ITEM = new ResourceKey<>(Identifier.parse("minecraft:item"));
}
