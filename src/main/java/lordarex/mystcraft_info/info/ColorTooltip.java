/*
 * Shows a symbol's color as two optional tooltip lines, one as red, green and blue percentages and
 * one as a hex code, under a shared color header. The group and both children start disabled with
 * no shift requirement, and each reads its own enabled and shift settings when constructed. Each
 * child asks ModifierHelper for the symbol's color and is not relevant when there is none, so the
 * whole group is hidden for symbols without a color.
 */
package lordarex.mystcraft_info.info;

import com.xcompwiz.mystcraft.api.symbol.IAgeSymbol;
import com.xcompwiz.mystcraft.api.util.Color;

import java.util.ArrayList;
import java.util.List;

import lordarex.mystcraft_info.ModMain;
import lordarex.mystcraft_info.helpers.ModifierHelper;

public class ColorTooltip extends SymbolTooltip.SymbolTooltipGroup {

    /**
     * The group's own settings are registered by the super call before the children exist; each
     * child registers its settings in its own constructor.
     */
    public ColorTooltip() {
        super("color", false, false, "Display the color provided by the current symbol");
        super.setHeader("gui.mystcraft_info.color.header");

        super.add(new PercentColorTooltip());
        super.add(new HexColorTooltip());
    }

    /**
     * The group's lines (blank line, header and each visible child's lines) come from the
     * superclass; the color lookup that follows returns that same list in every branch.
     */
    @Override
    public List<String> getTooltip(IAgeSymbol symbol) {
        List<String> tooltip = super.getTooltip(symbol);
        if (!isVisible(symbol)) { //Check if visible
            return tooltip;
        }

        Color color = ModifierHelper.getColorFromSymbol(symbol);
        if (color == null) { //Extra null check as a sanity check
            return tooltip;
        }

        return tooltip;
    }

    private static class PercentColorTooltip extends SymbolTooltip {

        private PercentColorTooltip() {
            super("color_percent", false, false, "Display in percentage");
        }

        @Override
        public boolean isRelevant(IAgeSymbol symbol) {
            Color color = ModifierHelper.getColorFromSymbol(symbol);
            return color != null;
        }

        /**
         * Each channel is scaled by 100 and rounded, so a color with r 0.5, g 0.25 and b 1.0
         * passes 50, 25 and 100 to the localized format.
         */
        @Override
        public List<String> getTooltip(IAgeSymbol symbol) {
            List<String> tooltip = new ArrayList<>();
            Color color = ModifierHelper.getColorFromSymbol(symbol);

            if (!isVisible(symbol)) { //Will check if shift is pressed in this
                return tooltip;
            }

            if (color == null) {
                return tooltip;
            }

            //round percentage of a color
            tooltip.add(DEFAULT_FORMAT + ModMain.proxy.localize("gui.mystcraft_info.color.percent", Math.round(color.r* 100f), Math.round(color.g* 100f), Math.round(color.b* 100f)));
            return tooltip;
        }

    }

    private static class HexColorTooltip extends SymbolTooltip {

        private HexColorTooltip() {
            super("color_hex", false, false, "Display in RGB hexadecimal");
        }

        @Override
        public boolean isRelevant(IAgeSymbol symbol) {
            Color color = ModifierHelper.getColorFromSymbol(symbol);
            return color != null;
        }

        @Override
        public List<String> getTooltip(IAgeSymbol symbol) {
            List<String> tooltip = new ArrayList<>();
            Color color = ModifierHelper.getColorFromSymbol(symbol);

            if (!isVisible(symbol)) {
                return tooltip;
            }

            if (color == null) {
                return tooltip;
            }

            // %06X prints uppercase hex padded with zeros to at least six digits, so an int value
            // of 255 becomes "#0000FF".
            int rgbValue = color.asInt();
            String formattedHex = String.format("#%06X", rgbValue); //zero-padded hex value
            tooltip.add(DEFAULT_FORMAT + formattedHex);
            return tooltip;
        }

    }

}
