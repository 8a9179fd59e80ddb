// Stand-in for the Mystcraft 0.13 API: the symbol written on a page.
package com.xcompwiz.mystcraft.api.hook;

import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

public interface PageAPI {

    ResourceLocation getPageSymbol(ItemStack page);

    void setPageSymbol(ItemStack page, ResourceLocation symbol);

}
