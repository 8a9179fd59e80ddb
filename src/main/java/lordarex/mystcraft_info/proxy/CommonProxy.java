/*
 * Proxy used on both sides. preInit opens the suggested config file and lets Config read its
 * settings, and postInit writes the file back only when something changed. The static config field
 * is set before Config.readConfig runs.
 */
package lordarex.mystcraft_info.proxy;

import net.minecraft.util.text.translation.I18n;
import net.minecraftforge.common.config.Configuration;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

import lordarex.mystcraft_info.config.Config;

public class CommonProxy {

    public static Configuration config;

    public void preInit(FMLPreInitializationEvent event) {
        config = new Configuration(event.getSuggestedConfigurationFile());
        Config.readConfig();
    }

    public void init(FMLInitializationEvent event) {
    }

    /**
     * Saves the keys the tooltip sections registered in init.
     */
    public void postInit(FMLPostInitializationEvent event) {
        // An unchanged file is not rewritten, so its modification time stays as it was.
        if (config.hasChanged()) {
            config.save();
        }
    }

    public String localize(String unlocalized, Object... args) {
        return I18n.translateToLocalFormatted(unlocalized, args);
    }

}
