package net.minecraft.world.item.component;

/** Minecraft stand-in. */
public class TooltipDisplay {
}
