/*
 * Base for configurable tooltip sections shown on Mystcraft symbols: each section has a config
 * name, an enabled flag and a shift requirement, and produces a list of lines for a symbol.
 * Visibility is decided in order by enabled, relevant to the symbol, and shift state; getTooltip
 * returns an empty list when not visible, otherwise an optional blank line and a header.
 * SymbolTooltipGroup nests child sections and appends their lines after its own header. Every
 * instance registers its settings in the shared Configuration from its constructor.
 */
package lordarex.mystcraft_info.info;

import com.xcompwiz.mystcraft.api.symbol.IAgeSymbol;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.util.text.TextFormatting;
import net.minecraftforge.common.config.Configuration;

import lordarex.mystcraft_info.ModMain;
import lordarex.mystcraft_info.config.Config;
import lordarex.mystcraft_info.config.IConfigurable;

public abstract class SymbolTooltip implements IConfigurable {

    /**
     * A group with no children is never enabled, since isEnabled needs at least one enabled child
     * on top of its own flag.
     */
    public static abstract class SymbolTooltipGroup extends SymbolTooltip {

        private final List<SymbolTooltip> children = new ArrayList<>();

        public SymbolTooltipGroup(String name, boolean enabled, boolean shiftRequired, String comment) {
            super(name, enabled, shiftRequired, comment);
        }

        public void add(SymbolTooltip child) {
            this.children.add(child);
        }

        @Override
        public boolean isEnabled() {
            if (!super.isEnabled()) {
                return false;
            }

            for (SymbolTooltip child : this.children) {
                if (child.isEnabled()) {
                    return true;
                }
            }

            return false;
        }

        @Override
        public boolean isRelevant(IAgeSymbol symbol) {
            if (!this.isEnabled()) {
                return false; //in case it's called directly
            }

            for (SymbolTooltip child : this.children) {
                if (child.isRelevant(symbol)) {
                    return true;
                }
            }

            return false;
        }

        /**
         * super.isVisible already calls this group's isEnabled and isRelevant through dynamic
         * dispatch and then checks the group's own shift setting; the group is shown only if at
         * least one child is also visible, so a group whose children all need shift stays hidden
         * until shift is held.
         */
        @Override
        public boolean isVisible(IAgeSymbol symbol) {
            if (!super.isVisible(symbol)) {
                return false;
            }

            if (!this.isRelevant(symbol)) {
                return false;
            }

            for (SymbolTooltip child : this.children) {
                if (child.isVisible(symbol)) {
                    return true;
                }
            }

            return false;
        }

        /**
         * The header lines come first; each child then re-checks its own visibility, so a disabled
         * or irrelevant child adds an empty list. For a color symbol with both children on, the
         * result is a blank line, the header, the percent line and the hex line.
         */
        @Override
        public List<String> getTooltip(IAgeSymbol symbol) {
            List<String> tooltip = super.getTooltip(symbol);

            if (!this.isVisible(symbol)) {
                return tooltip;
            }

            for (SymbolTooltip child : this.children) {
                tooltip.addAll(child.getTooltip(symbol));
            }

            return tooltip;
        }

    }

    /**
     * Lines from subclasses start with DEFAULT_FORMAT, giving a two-space gray indent under a blue
     * bold header.
     */
    protected final String INDENT = "  ";
    protected final String DEFAULT_FORMAT = INDENT + TextFormatting.GRAY.toString();
    protected final String HEADER_FORMAT = TextFormatting.BLUE.toString() + TextFormatting.BOLD.toString();

    private static final String CONFIG_CATEGORY = Config.CATEGORY_TOOLTIPS;

    private final String configName;
    private final String configComment;
    private final String shiftComment;

    private String header = null;

    private boolean enabled;
    private boolean shiftRequired;

    private boolean leadingNewline = true;

    /**
     * Registration runs inside this constructor, before any subclass constructor body, so the
     * config values replace the defaults passed here at once; an override of registerConfigs would
     * see subclass fields not yet set.
     */
    protected SymbolTooltip(String name, boolean enabled, boolean shiftRequired, String comment) {
        this.configName = name;
        this.enabled = enabled;
        this.shiftRequired = shiftRequired;
        this.configComment = comment;
        this.shiftComment = "Only display " + name + " when shift is held, requires Mystcraft 0.13.6.0+";
        Config.registerConfigurable(this);
    }

    @Override
    public void registerConfigs(Configuration cfg) {
        // Keys are built from the config name, so "color" yields color_enabled and
        // color_shift_required, all in the Tooltips category; two instances with the same name
        // read the same keys.
        this.enabled = cfg.getBoolean(this.configName + "_enabled", CONFIG_CATEGORY, this.enabled, configComment);
        this.shiftRequired = cfg.getBoolean(this.configName + "_shift_required", CONFIG_CATEGORY, this.shiftRequired, shiftComment);
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    public boolean requiresShift() {
        return this.shiftRequired;
    }

    public boolean isVisible(IAgeSymbol symbol) {
        if (!this.isEnabled()) {
            return false;
        }

        if (!this.isRelevant(symbol)) {
            return false;
        }

        if (this.requiresShift() && !GuiScreen.isShiftKeyDown()) {
            return false;
        }

        return true;
    }

    public boolean isRelevant(IAgeSymbol symbol) {
        return true;
    }

    public void setLeadingNewline(boolean enabled) {
        this.leadingNewline = enabled;
    }

    /**
     * The header is localized once, when set, not on each tooltip request.
     */
    public void setHeader(String unlocalizedHeader) {
        this.header = ModMain.proxy.localize(unlocalizedHeader);
    }

    public List<String> getTooltip(IAgeSymbol symbol) {
        List<String> tooltip = new ArrayList<>();

        if (!this.isVisible(symbol)) {
            return tooltip;
        }

        // leadingNewline defaults to true, giving an empty line that separates this section from
        // earlier tooltip lines.
        if (this.leadingNewline) {
            tooltip.add("");
        }
        if (header != null) {
            tooltip.add(HEADER_FORMAT + header);
        }

        return tooltip;
    }

}
