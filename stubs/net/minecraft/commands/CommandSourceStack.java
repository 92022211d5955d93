package net.minecraft.commands;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;

/** Minecraft stand-in. */
public record CommandSourceStack(ServerPlayer getPlayer) {
    /**
     * Prints the text; Minecraft sends it to the source in red.
     */
    public void sendFailure(Component message) { System.out.println(message.text()); }
}
