/*
 * Shows a symbol's phase under a phase header, both as a percentage of a full circle and in
 * degrees. The group appends its children's lines, each child is relevant only when ModifierHelper
 * finds a phase on the symbol, and all parts start disabled with no shift requirement until
 * configured.
 */
package lordarex.mystcraft_info.info;

import com.xcompwiz.mystcraft.api.symbol.IAgeSymbol;

import java.util.ArrayList;
import java.util.List;

import lordarex.mystcraft_info.helpers.ModifierHelper;

public class PhaseTooltip extends SymbolTooltip.SymbolTooltipGroup {

    public PhaseTooltip(){
        super("phase", false, false, "Display the phase provided by the current symbol");
        super.setHeader("gui.mystcraft_info.phase.header");
        super.add(new PercentPhaseTooltip());
        super.add(new DegreePhaseTooltip());
    }

    /**
     * Every branch returns the list from the group superclass unchanged.
     */
    @Override
    public List<String> getTooltip(IAgeSymbol symbol) {
        List<String> tooltip = super.getTooltip(symbol);
        if(!isVisible(symbol)){
            return tooltip;
        }

        Number phase = ModifierHelper.getPhaseFromSymbol(symbol);
        if(phase == null){
            return  tooltip;
        }

        return tooltip;
    }

    private static class PercentPhaseTooltip extends SymbolTooltip{

        private PercentPhaseTooltip(){
            super("phase_percent", false, false, "Display in percentage of circle, Nadir = 0/100%");
        }

        @Override
        public boolean isRelevant(IAgeSymbol symbol) {
            Number phase = ModifierHelper.getPhaseFromSymbol(symbol);
            return phase != null;
        }

        @Override
        public List<String> getTooltip(IAgeSymbol symbol) {
            List <String> tooltip = new ArrayList<>();
            Number phase = ModifierHelper.getPhaseFromSymbol(symbol);

            if(!isVisible(symbol)){
                return tooltip;
            }

            if(phase == null){
                return tooltip;
            }
            // Whole turns wrap: 180 gives 50%, 540 gives 50% again, and 360 gives 0%; negative
            // input yields a negative percentage because the remainder keeps its sign.
            float percentagePhase = (phase.floatValue() / 360f) % 1f;
            tooltip.add(DEFAULT_FORMAT + String.format("%d%%", Math.round(percentagePhase * 100f)));
            return tooltip;
        }
    }

    private static class DegreePhaseTooltip extends SymbolTooltip{

        private DegreePhaseTooltip(){
            super("phase_degrees", false, false, "Display in degrees, Nadir = 0/360 degrees");
        }

        @Override
        public boolean isRelevant(IAgeSymbol symbol) {
            Number phase = ModifierHelper.getPhaseFromSymbol(symbol);
            return phase != null;
        }

        @Override
        public List<String> getTooltip(IAgeSymbol symbol) {
            List <String> tooltip = new ArrayList<>();
            Number phase = ModifierHelper.getPhaseFromSymbol(symbol);

            if(!isVisible(symbol)){
                return tooltip;
            }

            if(phase == null){
                return tooltip;
            }

            // Degrees are shown unwrapped with one decimal, so 180 prints "180.0°".
            tooltip.add(DEFAULT_FORMAT + String.format("%.1f°", (phase.floatValue())));
            return tooltip;
        }
    }
}
