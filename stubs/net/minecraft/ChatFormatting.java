package net.minecraft;

/** Minecraft stand-in. */
public enum ChatFormatting { GRAY, DARK_GRAY, DARK_GREEN }
