package net.minecraft.world.level.border;

/** Minecraft stand-in. */
public class WorldBorder {
    /**
     * Size starts at 0 here, about 60 million in Minecraft.
     */
    private double centerX, centerZ, size;

    public void setCenter(double x, double z) { centerX = x; centerZ = z; }
    public void setSize(double size) { this.size = size; }
    public double getCenterX() { return centerX; }
    public double getCenterZ() { return centerZ; }
    public double getSize() { return size; }
}
