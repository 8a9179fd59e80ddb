/*
 * Client proxy that, after the common init, registers the page tooltip handler on Forge's event
 * bus. If Mystcraft cannot hand out either API, the error is logged and the mod keeps loading
 * without page tooltips.
 */
package lordarex.mystcraft_info.proxy;

import com.xcompwiz.mystcraft.api.exception.APIUndefined;
import com.xcompwiz.mystcraft.api.exception.APIVersionRemoved;
import com.xcompwiz.mystcraft.api.exception.APIVersionUndefined;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;

import org.apache.logging.log4j.Level;

import lordarex.mystcraft_info.ModMain;
import lordarex.mystcraft_info.info.PageTooltipHandler;

public class ClientProxy extends CommonProxy {

    @Override
    public void init(FMLInitializationEvent event) {
        super.init(event);
        try {
            MinecraftForge.EVENT_BUS.register(new PageTooltipHandler());
        } catch (APIUndefined | APIVersionUndefined | APIVersionRemoved e) {
            ModMain.logger.log(Level.ERROR, "Unable to get the Mystcraft API, page tooltips are off", e);
        }
    }

}
