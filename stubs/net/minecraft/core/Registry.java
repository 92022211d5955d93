package net.minecraft.core;

import java.util.*;
import net.minecraft.resources.*;

/** Minecraft stand-in. */
public class Registry<T> {
    private final Map<Identifier, T> entries = new HashMap<>();

    public static <T> void register(Registry<T> registry, ResourceKey<T> key, T value) {
        // Overwrites duplicates; Minecraft throws on them and returns the value.
        registry.entries.put(key.location(), value);
    }

    public Identifier getKey(T value) {
        return entries.keySet().stream().filter(id -> entries.get(id) == value).findFirst().orElse(null);
    }

    public T getValue(Identifier id) { return entries.get(id); }
}
