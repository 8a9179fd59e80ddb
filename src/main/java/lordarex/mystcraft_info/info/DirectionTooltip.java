/*
 * Shows a symbol's direction, as ModifierHelper reports it, under a direction header in two
 * optional forms: a share of a full circle and a degree value. The group collects lines from its
 * children, each child is relevant only when the symbol has a direction, and every part starts
 * disabled with no shift requirement until its config entry says otherwise.
 */
package lordarex.mystcraft_info.info;

import com.xcompwiz.mystcraft.api.symbol.IAgeSymbol;

import java.util.ArrayList;
import java.util.List;

import lordarex.mystcraft_info.helpers.ModifierHelper;

public class DirectionTooltip extends SymbolTooltip.SymbolTooltipGroup {
    public DirectionTooltip() {
        super("direction", false, false, "Display the direction provided by the current symbol");
        super.setHeader("gui.mystcraft_info.direction.header");
        super.add(new PercentDirectionTooltip());
        super.add(new DegreeDirectionTooltip());
    }
    /**
     * All returns give back the list built by the group superclass, which already holds the header
     * and any visible child lines.
     */
    @Override
    public List<String> getTooltip(IAgeSymbol symbol) {
        List<String> tooltip = super.getTooltip(symbol);

        if (!isVisible(symbol)) { //Check if visible and shift pressed if required
            return tooltip;
        }

        Number direction = ModifierHelper.getDirectionFromSymbol(symbol);
        if (direction == null) { //Extra null check as a sanity check
            return tooltip;
        }

        return tooltip;
    }

    private static class PercentDirectionTooltip extends SymbolTooltip {
        private PercentDirectionTooltip() {
            super("direction_percent", false, false, "Display in percentage of circle, North = 0/100%");
        }

        @Override //defines what is valid for symbol
        public boolean isRelevant(IAgeSymbol symbol) {
            Number direction = ModifierHelper.getDirectionFromSymbol(symbol);
            return direction != null;
        }

        @Override
        public List<String> getTooltip(IAgeSymbol symbol) {
            List<String> tooltip = new ArrayList<>();
            Number direction = ModifierHelper.getDirectionFromSymbol(symbol);

            if (!isVisible(symbol)) { //Will check if shift is pressed in this
                return tooltip;
            }

            if (direction == null) {
                return tooltip;
            }

            // Dividing by 360 and taking the remainder wraps whole turns, so 90 gives 25%, 450
            // also gives 25% and 360 gives 0%; Java's remainder keeps the sign, so -90 gives -25%.
            float percentageDirection = (direction.floatValue() / 360f) % 1f;
            tooltip.add(DEFAULT_FORMAT + String.format("%d%%", Math.round(percentageDirection* 100f)));
            return tooltip;
        }

    }

    private static class DegreeDirectionTooltip extends SymbolTooltip {

        private DegreeDirectionTooltip() {
            super("direction_degrees", false, false, "Display in degrees, North = 0/360 degrees");
        }

        @Override
        public boolean isRelevant(IAgeSymbol symbol) {
            Number direction = ModifierHelper.getDirectionFromSymbol(symbol);
            return direction != null;
        }

        @Override
        public List<String> getTooltip(IAgeSymbol symbol) {
            List<String> tooltip = new ArrayList<>();
            Number direction = ModifierHelper.getDirectionFromSymbol(symbol);

            if (!isVisible(symbol)) {
                return tooltip;
            }

            if (direction == null) {
                return tooltip;
            }

            // The raw value is shown with one decimal and no wrapping, so 450 prints as "450.0°";
            // String.format uses the default locale, which can change the decimal separator.
            tooltip.add(DEFAULT_FORMAT + String.format("%.1f°", direction.floatValue()));
            return tooltip;
        }
    }
}
