package com.garlelio;

import java.util.function.Consumer;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.component.TooltipDisplay;
import net.minecraft.world.level.Level;

/**
 * A reusable ender pearl that teleports you into the grass realm and, with
 * the same click, back home again.
 */
public class GrassEnderPearlItem extends Item {

    public GrassEnderPearlItem(Item.Properties properties) {
        super(properties);
    }

    /**
     * The stack is never reduced or damaged here, which is what makes the pearl reusable.
     */
    @Override
    public InteractionResult use(Level level, Player player, InteractionHand hand) {
        // Only act on the server. On the client we simply report success
        // and let the server do the teleporting.
        if (player instanceof ServerPlayer serverPlayer) {
            GarleLioManager.toggle(serverPlayer);
            // Both sides return a success result rather than PASS, so the use is not handed on to
            // the other hand.
            return InteractionResult.SUCCESS_SERVER;
        }
        return InteractionResult.SUCCESS;
    }

    @Override
    public void appendHoverText(
        ItemStack stack,
        Item.TooltipContext context,
        TooltipDisplay display,
        Consumer<Component> tooltip,
        TooltipFlag flag
    ) {
        // The base lines come first, followed by the three added lines in this order.
        super.appendHoverText(stack, context, display, tooltip, flag);
        tooltip.accept(
            Component.literal("Teleports you into the Grass Realm and back").withStyle(ChatFormatting.GRAY)
        );
        tooltip.accept(
            Component.literal("Right-click to enter or leave • /bdreset to escape").withStyle(ChatFormatting.DARK_GRAY)
        );
        tooltip.accept(
            Component.literal("A reusable grass ender pearl by PebbleCrafter").withStyle(ChatFormatting.DARK_GREEN)
        );
    }
}
