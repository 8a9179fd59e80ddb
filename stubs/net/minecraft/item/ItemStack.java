// Stand-in for Minecraft 1.12's ItemStack: an item the host hands around.
package net.minecraft.item;

public class ItemStack {
}
