package net.minecraft.resources;

/** Minecraft stand-in. */
public record Identifier(String namespace, String getPath) {
    public static Identifier fromNamespaceAndPath(String namespace, String path) { return new Identifier(namespace, path); }
    /**
     * An id without a colon throws here; Minecraft assumes the minecraft namespace.
     */
    public static Identifier parse(String id) { return new Identifier(id.split(":")[0], id.split(":")[1]); }

    @Override
    public String toString() { return namespace + ":" + getPath; }
}
