/*
 * Lets an object read and register its own settings in a shared Forge Configuration.
 */
package lordarex.mystcraft_info.config;

import net.minecraftforge.common.config.Configuration;

public interface IConfigurable {

    void registerConfigs(Configuration cfg);

}
