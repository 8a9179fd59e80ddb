// Stand-in for Forge 1.12's FMLPreInitializationEvent: the mod's logger and config file.
package net.minecraftforge.fml.common.event;

import java.io.File;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class FMLPreInitializationEvent {

    private final File configDirectory;
    private final String modId;

    public FMLPreInitializationEvent(File configDirectory, String modId) {
        this.configDirectory = configDirectory;
        this.modId = modId;
    }

    public Logger getModLog() {
        return LogManager.getLogger(this.modId);
    }

    public File getSuggestedConfigurationFile() {
        return new File(this.configDirectory, this.modId + ".cfg");
    }

}
