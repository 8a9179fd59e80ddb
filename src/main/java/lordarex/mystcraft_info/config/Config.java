/*
 * Reads the mod's settings from the Forge Configuration held by ModMain.proxy and keeps them as
 * static flags that other code reads directly, such as PoemHelper's word replacement. readConfig
 * loads the file, reads the general tooltip flags, and writes the file back only when something
 * changed. Tooltip objects add their own entries through registerConfigurable, which hands them
 * the same Configuration, so every setting ends up in one file.
 */
package lordarex.mystcraft_info.config;

import net.minecraftforge.common.config.Configuration;

import org.apache.logging.log4j.Level;

import lordarex.mystcraft_info.ModMain;

public class Config {

    public static final String CATEGORY_TOOLTIPS = "Tooltips";
    private static final String CATEGORY_TOOLTIPS_COMMENT = "Configure mouseover tooltips on Symbols";

    public static boolean pageTooltipEnabled = true;
    private static final String PAGE_TOOLTIP_ENABLED_COMMENT = "Allows globally disabling tooltips for Mystcraft Pages.";

    public static boolean poemReplaceUnknown = false;
    private static final String POEM_REPLACE_UNKNOWN_COMMENT = "Replace unknown words in a poem with ???";

    public static boolean poemReplaceUnknownWithName = true;
    private static final String POEM_REPLACE_UNKNOWN_WITH_NAME_COMMENT = "Replace unknown words in a poem with " +
            "the symbol name (Takes priority over ???)";

    /**
     * Any exception from loading or reading is logged and swallowed, leaving the flags at their
     * current values; the finally block still saves whenever the Configuration reports a change,
     * such as newly created default entries.
     */
    public static void readConfig() {
        Configuration cfg = ModMain.proxy.config;
        try {
            cfg.load();
            initGeneralConfig(cfg);
        } catch (Exception e) {
            ModMain.logger.log(Level.ERROR, "Unable to load config file", e);
        } finally {
            if (cfg.hasChanged()) {
                cfg.save();
            }
        }
    }

    /**
     * Each field's current value is passed as the default, so a missing key takes the value from
     * the field's declaration.
     */
    private static void initGeneralConfig(Configuration cfg) {
        cfg.addCustomCategoryComment(CATEGORY_TOOLTIPS, CATEGORY_TOOLTIPS_COMMENT);

        pageTooltipEnabled = cfg.getBoolean("enabled", CATEGORY_TOOLTIPS,
                pageTooltipEnabled, PAGE_TOOLTIP_ENABLED_COMMENT);

        poemReplaceUnknown = cfg.getBoolean("poem_replace_with_???", CATEGORY_TOOLTIPS,
                poemReplaceUnknown, POEM_REPLACE_UNKNOWN_COMMENT);

        poemReplaceUnknownWithName = cfg.getBoolean("poem_replace_with_name", CATEGORY_TOOLTIPS,
                poemReplaceUnknownWithName, POEM_REPLACE_UNKNOWN_WITH_NAME_COMMENT);
    }

    public static void registerConfigurable(IConfigurable configurable) {
        configurable.registerConfigs(ModMain.proxy.config);
    }

}
