// Stand-in for the Mystcraft 0.13 API: a symbol, its name, its poem and the logic it adds to an age.
package com.xcompwiz.mystcraft.api.symbol;

import com.xcompwiz.mystcraft.api.world.AgeDirector;

import net.minecraft.util.ResourceLocation;

public interface IAgeSymbol {

    void registerLogic(AgeDirector controller, long seed);

    ResourceLocation getRegistryName();

    String getLocalizedName();

    String[] getPoem();

}
