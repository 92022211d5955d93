package net.minecraft.core.registries;

import net.minecraft.core.Registry;
import net.minecraft.world.item.*;

/** Minecraft stand-in. */
public interface BuiltInRegistries {
    /**
     * Starts empty, unlike Minecraft's vanilla-filled item registry.
     */
    Registry<Item> ITEM = new Registry<>();
    Registry<CreativeModeTab> CREATIVE_MODE_TAB = new Registry<>();
}
