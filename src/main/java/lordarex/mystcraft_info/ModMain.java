/*
 * Forge entry point that hands each lifecycle event to the proxy Forge fills in for the running
 * side. The config is read in preInit, the tooltip handler is registered on the client in init,
 * and the config is saved in postInit. The logger is set before anything else, since the client
 * proxy logs through it in init.
 */
package lordarex.mystcraft_info;

import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

import org.apache.logging.log4j.Logger;

import lordarex.mystcraft_info.proxy.CommonProxy;

/**
 * required-after makes Forge load Mystcraft first, before the tooltip handler asks it for its
 * APIs.
 */
@Mod(modid = ModMain.MODID, name = "Mystcraft Info", dependencies = "required-after:mystcraft")
public class ModMain {

    public static final String MODID = "mystcraft_info";

    public static Logger logger;

    @SidedProxy(clientSide = "lordarex.mystcraft_info.proxy.ClientProxy", serverSide = "lordarex.mystcraft_info.proxy.CommonProxy")
    public static CommonProxy proxy;

    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event) {
        logger = event.getModLog();
        proxy.preInit(event);
    }

    @Mod.EventHandler
    public void init(FMLInitializationEvent event) {
        proxy.init(event);
    }

    @Mod.EventHandler
    public void postInit(FMLPostInitializationEvent event) {
        proxy.postInit(event);
    }

}
