/*
 * Shows a symbol's length value under a length header as a percentage and as a decimal, each as
 * its own optional line. The group gathers its children's lines only when at least one child is
 * enabled, relevant and visible, and a child counts as relevant only when ModifierHelper returns a
 * length for the symbol. All three parts start disabled until their config entries enable them.
 */
package lordarex.mystcraft_info.info;

import com.xcompwiz.mystcraft.api.symbol.IAgeSymbol;

import java.util.ArrayList;
import java.util.List;

import lordarex.mystcraft_info.helpers.ModifierHelper;

public class LengthTooltip extends SymbolTooltip.SymbolTooltipGroup {

    public LengthTooltip() {
        super("length", false, false, "Display the length provided by the current symbol");
        super.setHeader("gui.mystcraft_info.length.header");

        super.add(new PercentLengthTooltip());
        super.add(new DecimalLengthTooltip());
    }

    /**
     * Returns exactly what the group superclass built; the length lookup leaves the list
     * unchanged.
     */
    @Override
    public List<String> getTooltip(IAgeSymbol symbol) {
        List<String> tooltip = super.getTooltip(symbol);
        if (!isVisible(symbol)) { //Check if visible and shift pressed if required
            return tooltip;
        }

        Number length = ModifierHelper.getLengthFromSymbol(symbol);
        if (length == null) { //Extra null check as a sanity check
            return tooltip;
        }

        return tooltip;
    }

    private static class PercentLengthTooltip extends SymbolTooltip {

        private PercentLengthTooltip() {
            super("length_percent", false, false, "Display in percentage");
        }

        @Override
        public boolean isRelevant(IAgeSymbol symbol) {
            Number length = ModifierHelper.getLengthFromSymbol(symbol);
            return length != null;
        }

        @Override
        public List<String> getTooltip(IAgeSymbol symbol) {
            List<String> tooltip = new ArrayList<>();
            Number length = ModifierHelper.getLengthFromSymbol(symbol);

            if (!isVisible(symbol)) { //Will check if shift is pressed in this
                return tooltip;
            }

            if (length == null) {
                return tooltip;
            }

            // The value is read as a fraction, so 0.75 shows as 75% and 1.5 as 150%; it is neither
            // wrapped nor clamped.
            tooltip.add(DEFAULT_FORMAT + String.format("%d%%", Math.round(length.floatValue()*100f)));
            return tooltip;
        }

    }

    private static class DecimalLengthTooltip extends SymbolTooltip {

        private DecimalLengthTooltip() {
            super("length_decimal", false, false, "Display in decimal");
        }

        @Override
        public boolean isRelevant(IAgeSymbol symbol) {
            Number length = ModifierHelper.getLengthFromSymbol(symbol);
            return length != null;
        }

        @Override
        public List<String> getTooltip(IAgeSymbol symbol) {
            List<String> tooltip = new ArrayList<>();
            Number length = ModifierHelper.getLengthFromSymbol(symbol);

            if (!isVisible(symbol)) {
                return tooltip;
            }

            if (length == null) {
                return tooltip;
            }

            // One decimal place with rounding, so 1.5 prints "1.5" and 0.123 prints "0.1", using
            // the default locale's decimal separator.
            tooltip.add(DEFAULT_FORMAT + String.format("%.1f", length.floatValue()));
            return tooltip;
        }

    }

}
