package com.mojang.brigadier;

import com.mojang.brigadier.context.CommandContext;

/** Brigadier stand-in. */
public interface Command<S> {
    /**
     * Unlike Brigadier, run declares no CommandSyntaxException.
     */
    int run(CommandContext<S> context);
}
