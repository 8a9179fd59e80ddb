/*
 * Loads the mod's tooltip settings from the Forge configuration held by CommonProxy into public
 * static flags that other code reads. readConfig loads the file and then has initGeneralConfig
 * read each key under the Tooltips category, passing the field's current value as the default.
 * Forge adds any missing key, so it is written back with its built-in value. The file is saved in
 * the finally block whenever it changed, even after a load failure that was logged.
 */
package lordarex.mystcraft_info;

import net.minecraftforge.common.config.Configuration;

import org.apache.logging.log4j.Level;

import lordarex.mystcraft_info.proxy.CommonProxy;

public class Config {
    private final static String CATEGORY_TOOLTIPS = "Tooltips";
    private final static String CATEGORY_TOOLTIPS_COMMENT = "Configure mouseover tooltips on Symbols";

    public static boolean pageTooltipEnabled = true;
    private final static String PAGE_TOOLTIP_ENABLED_COMMENT = "Allows globally disabling tooltips for Mystcraft Pages.";

    public static boolean pagePoemTooltip = true;
    private final static String PAGE_POEM_TOOLTIP_COMMENT = "Displays the words behind the Narayan poem segments";

    public static boolean pageGrammarTooltip = true;
    private final static String PAGE_GRAMMAR_TOOLTIP_COMMENT = "Displays the grammar rules that the symbol satisfies";

    public static boolean poemReplaceUnknown = false;
    private final static String POEM_REPLACE_UNKNOWN_COMMENT = "Replace unknown words in a poem with ???";

    public static boolean poemReplaceUnknownWithName = true;
    private final static String POEM_REPLACE_UNKNOWN_WITH_NAME_COMMENT = "Replace unknown words in a poem with the symbol name (Takes priority over ???)";



    /**
     * CommonProxy.config must be set before this is called, because the finally block uses it
     * outside the try.
     */
    public static void readConfig() {
        Configuration cfg = CommonProxy.config;
        try {
            cfg.load();
            initGeneralConfig(cfg);
        } catch (Exception e1) {
            ModMain.logger.log(Level.ERROR, "Unable to load config file", e1);
        } finally {
            // Saving only when something changed avoids rewriting an unchanged file.
            if (cfg.hasChanged()) {
                cfg.save();
            }
        }
    }

    /**
     * Because each field is its own default, calling this again keeps values already loaded when a
     * key is absent.
     */
    private static void initGeneralConfig(Configuration cfg) {
        cfg.addCustomCategoryComment(CATEGORY_TOOLTIPS, CATEGORY_TOOLTIPS_COMMENT);
        pageTooltipEnabled = cfg.getBoolean("enabled", CATEGORY_TOOLTIPS, pageTooltipEnabled, PAGE_TOOLTIP_ENABLED_COMMENT);
        pagePoemTooltip = cfg.getBoolean("poem_enabled", CATEGORY_TOOLTIPS, pagePoemTooltip, PAGE_POEM_TOOLTIP_COMMENT);
        pageGrammarTooltip = cfg.getBoolean("grammar_enabled", CATEGORY_TOOLTIPS, pageGrammarTooltip, PAGE_GRAMMAR_TOOLTIP_COMMENT);
        // The key name contains the question marks literally.
        poemReplaceUnknown = cfg.getBoolean("poem_replace_with_???", CATEGORY_TOOLTIPS, poemReplaceUnknown, POEM_REPLACE_UNKNOWN_COMMENT);
        poemReplaceUnknownWithName = cfg.getBoolean("poem_replace_with_name", CATEGORY_TOOLTIPS, poemReplaceUnknownWithName, POEM_REPLACE_UNKNOWN_WITH_NAME_COMMENT);
    }
}
