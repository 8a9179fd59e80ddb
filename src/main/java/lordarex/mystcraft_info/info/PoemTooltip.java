/*
 * Poem section of the page tooltip: it passes its config key, two flags and a comment to
 * SymbolTooltip and sets its header, then appends the poem words on one comma-separated line after
 * the base lines.
 */
package lordarex.mystcraft_info.info;

import com.xcompwiz.mystcraft.api.symbol.IAgeSymbol;

import java.util.List;

import lordarex.mystcraft_info.helpers.PoemHelper;

/**
 * Shows the words of the symbol's poem on one line.
 */
public class PoemTooltip extends SymbolTooltip {

    public PoemTooltip() {
        super("poem", true, false, "Displays the words behind the Narayan poem segments");
        super.setHeader("gui.mystcraft_info.poem.header");
    }

    @Override
    public List<String> getTooltip(IAgeSymbol symbol) {
        List<String> tooltip = super.getTooltip(symbol);
        if (!isVisible(symbol)) {
            return tooltip;
        }

        // A poem Balance, Image, Weave, Flow gives "Balance, Image, Weave, Flow"; the words are
        // whatever PoemHelper returns.
        tooltip.add(DEFAULT_FORMAT + String.join(", ", PoemHelper.getPoemFromSymbol(symbol)));
        return tooltip;
    }

}
