package com.mojang.brigadier.context;

/** Brigadier stand-in. */
public record CommandContext<S>(S getSource) {
}
