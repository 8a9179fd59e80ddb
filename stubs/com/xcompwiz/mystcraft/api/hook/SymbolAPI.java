// Stand-in for the Mystcraft 0.13 API: looks symbols up by registry name.
package com.xcompwiz.mystcraft.api.hook;

import com.xcompwiz.mystcraft.api.symbol.IAgeSymbol;

import net.minecraft.util.ResourceLocation;

public interface SymbolAPI {

    IAgeSymbol getSymbol(ResourceLocation id);

}
