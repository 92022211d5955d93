package net.minecraft.world.item;

import java.util.function.Consumer;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.component.TooltipDisplay;
import net.minecraft.world.level.Level;

/** Minecraft stand-in. */
public abstract class Item {
    /**
     * Properties are ignored; Minecraft's constructor requires their id set.
     */
    public Item(Properties properties) {
    }

    public abstract InteractionResult use(Level level, Player player, InteractionHand hand);

    public void appendHoverText(ItemStack stack, TooltipContext context, TooltipDisplay display,
        Consumer<Component> tooltip, TooltipFlag flag) {
    }

    public static class Properties {
        public Properties setId(ResourceKey<Item> id) { return this; }
    }

    public interface TooltipContext {
    }
}
