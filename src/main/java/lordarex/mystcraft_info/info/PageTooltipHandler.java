/*
 * Event listener that takes a hovered item's page symbol through Mystcraft's page and symbol APIs
 * and appends the lines each section object produces. The constructor fetches both APIs once and
 * throws if Mystcraft cannot hand them out, so it must be built after Mystcraft has set its entry
 * point.
 */
package lordarex.mystcraft_info.info;

import com.xcompwiz.mystcraft.api.APIInstanceProvider;
import com.xcompwiz.mystcraft.api.MystObjects;
import com.xcompwiz.mystcraft.api.exception.APIUndefined;
import com.xcompwiz.mystcraft.api.exception.APIVersionRemoved;
import com.xcompwiz.mystcraft.api.exception.APIVersionUndefined;
import com.xcompwiz.mystcraft.api.hook.PageAPI;
import com.xcompwiz.mystcraft.api.hook.SymbolAPI;
import com.xcompwiz.mystcraft.api.symbol.IAgeSymbol;

import java.util.Arrays;
import java.util.List;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

import lordarex.mystcraft_info.config.Config;

/**
 * Appends the tooltip sections to the tooltip of a page that holds a known symbol.
 */
public class PageTooltipHandler {

    /**
     * The order of this list is the order of the sections in the tooltip: poem, colour, direction,
     * length, phase.
     */
    private final List<SymbolTooltip> sections = Arrays.asList(new PoemTooltip(), new ColorTooltip(),
            new DirectionTooltip(), new LengthTooltip(), new PhaseTooltip());

    private final PageAPI pageApi;
    private final SymbolAPI symbolApi;

    public PageTooltipHandler() throws APIUndefined, APIVersionUndefined, APIVersionRemoved {
        APIInstanceProvider provider = MystObjects.entryPoint.getProviderInstance();
        // The names select version 1 of each API; a provider that cannot supply one throws one of
        // the three declared exceptions.
        this.pageApi = (PageAPI) provider.getAPIInstance("page-1");
        this.symbolApi = (SymbolAPI) provider.getAPIInstance("symbol-1");
    }

    @SubscribeEvent
    public void onItemTooltip(ItemTooltipEvent event) {
        // The static flag is read on every event, so each tooltip follows the most recent
        // Config.readConfig.
        if (!Config.pageTooltipEnabled) {
            return;
        }

        ResourceLocation id = this.pageApi.getPageSymbol(event.getItemStack());
        // An item that is not a written page, or whose symbol is not registered, leaves the
        // tooltip untouched.
        IAgeSymbol symbol = id == null ? null : this.symbolApi.getSymbol(id);
        if (symbol == null) {
            return;
        }

        for (SymbolTooltip section : this.sections) {
            // addAll appends after the lines already there, such as the item name at the top.
            event.getToolTip().addAll(section.getTooltip(symbol));
        }
    }

}
