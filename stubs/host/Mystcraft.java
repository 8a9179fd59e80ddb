// Stand-in for Mystcraft's own side: its API provider over a registry of symbols and the pages written with them.
package host;

import com.xcompwiz.mystcraft.api.APIInstanceProvider;
import com.xcompwiz.mystcraft.api.exception.APIUndefined;
import com.xcompwiz.mystcraft.api.hook.PageAPI;
import com.xcompwiz.mystcraft.api.hook.SymbolAPI;
import com.xcompwiz.mystcraft.api.symbol.IAgeSymbol;
import com.xcompwiz.mystcraft.api.world.AgeDirector;

import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Map;

import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

public class Mystcraft implements APIInstanceProvider.EntryPoint, APIInstanceProvider, PageAPI, SymbolAPI {

    private final Map<ResourceLocation, IAgeSymbol> symbols = new HashMap<>();
    /**
     * Pages are found by stack identity, so a copy of a written stack has no symbol here, unlike
     * Mystcraft, which keeps the symbol in the stack's NBT.
     */
    private final Map<ItemStack, ResourceLocation> pages = new IdentityHashMap<>();

    @Override
    public APIInstanceProvider getProviderInstance() {
        return this;
    }

    @Override
    public Object getAPIInstance(String api) throws APIUndefined {
        if (api.equals("page-1") || api.equals("symbol-1")) {
            return this;
        }
        throw new APIUndefined(api);
    }

    @Override
    public ResourceLocation getPageSymbol(ItemStack page) {
        return this.pages.get(page);
    }

    @Override
    public void setPageSymbol(ItemStack page, ResourceLocation symbol) {
        this.pages.put(page, symbol);
    }

    @Override
    public IAgeSymbol getSymbol(ResourceLocation id) {
        return this.symbols.get(id);
    }

    public void register(IAgeSymbol symbol) {
        this.symbols.put(symbol.getRegistryName(), symbol);
    }

    /** A symbol whose logic sets at most one modifier. */
    public static class Symbol implements IAgeSymbol {

        private final String name;
        private final String[] poem;
        private final String modifierId;
        private final Object modifierValue;

        public Symbol(String name, String[] poem, String modifierId, Object modifierValue) {
            this.name = name;
            this.poem = poem;
            this.modifierId = modifierId;
            this.modifierValue = modifierValue;
        }

        @Override
        public void registerLogic(AgeDirector controller, long seed) {
            if (this.modifierId != null) {
                controller.setModifier(this.modifierId, this.modifierValue);
            }
        }

        @Override
        public ResourceLocation getRegistryName() {
            return new ResourceLocation("host:" + this.name);
        }

        @Override
        public String getLocalizedName() {
            return this.name;
        }

        @Override
        public String[] getPoem() {
            return this.poem;
        }

    }

}
