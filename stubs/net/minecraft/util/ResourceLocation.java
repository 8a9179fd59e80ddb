// Stand-in for Minecraft 1.12's ResourceLocation: a "domain:path" name.
package net.minecraft.util;

public class ResourceLocation {

    private final String name;

    /**
     * Keeps the name as given, without the lowercasing Minecraft applies.
     */
    public ResourceLocation(String name) {
        this.name = name;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ResourceLocation && ((ResourceLocation) other).name.equals(this.name);
    }

    @Override
    public int hashCode() {
        return this.name.hashCode();
    }

    @Override
    public String toString() {
        return this.name;
    }

}
