// Stand-in for the game client: loads the mod as Forge does, then shows the tooltip of each page given.
package host;

import com.xcompwiz.mystcraft.api.MystObjects;
import com.xcompwiz.mystcraft.api.util.Color;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.item.ItemStack;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

import lordarex.mystcraft_info.ModMain;

public class Client {

    private static final Mystcraft MYSTCRAFT = new Mystcraft();

    /** Usage: [--config DIR] [--shift] NAME:W1,W2,W3,W4[:ID=VALUE]... */
    public static void main(String[] args) throws Exception {
        File configDir = new File("run/config");
        int i = 0;
        for (; i < args.length && args[i].startsWith("--"); i++) {
            if (args[i].equals("--config")) {
                configDir = new File(args[++i]);
            } else if (args[i].equals("--shift")) {
                GuiScreen.shiftDown = true;
            } else {
                throw new IllegalArgumentException("Unknown option " + args[i]);
            }
        }
        start(configDir);
        for (; i < args.length; i++) {
            for (String line : showPage(args[i])) {
                System.out.println(line);
            }
        }
    }

    /** Fills the client proxy and calls the mod's preInit, init and postInit. */
    public static void start(File configDir) throws Exception {
        System.setProperty("log4j2.loggerContextFactory", "org.apache.logging.log4j.simple.SimpleLoggerContextFactory");
        MystObjects.entryPoint = MYSTCRAFT;
        Class<?> modClass = ModMain.class;
        for (Field field : modClass.getFields()) {
            SidedProxy sided = field.getAnnotation(SidedProxy.class);
            if (sided != null) {
                // Always takes the clientSide class, where Forge picks the class for the side it
                // is running on.
                field.set(null, Class.forName(sided.clientSide()).newInstance());
            }
        }
        // Each call makes a new mod object and runs all three events again, where Forge loads a
        // mod once per launch.
        Object mod = modClass.newInstance();
        String modId = modClass.getAnnotation(Mod.class).modid();
        Object[] events = {new FMLPreInitializationEvent(configDir, modId), new FMLInitializationEvent(), new FMLPostInitializationEvent()};
        for (Object event : events) {
            for (Method method : modClass.getMethods()) {
                if (method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterTypes()[0] == event.getClass()) {
                    method.invoke(mod, event);
                }
            }
        }
    }

    /** Writes a page with the symbol NAME:W1,W2,W3,W4[:ID=VALUE] and returns its tooltip lines. */
    public static List<String> showPage(String page) {
        String[] parts = page.split(":", 3);
        String modifierId = null;
        Object value = null;
        if (parts.length > 2) {
            modifierId = parts[2].substring(0, parts[2].indexOf('='));
            String[] numbers = parts[2].substring(parts[2].indexOf('=') + 1).split(",");
            value = numbers.length == 3
                    ? new Color(Float.parseFloat(numbers[0]), Float.parseFloat(numbers[1]), Float.parseFloat(numbers[2]))
                    : Double.valueOf(numbers[0]);
        }
        Mystcraft.Symbol symbol = new Mystcraft.Symbol(parts[0], parts[1].split(","), modifierId, value);
        MYSTCRAFT.register(symbol);
        ItemStack stack = new ItemStack();
        MYSTCRAFT.setPageSymbol(stack, symbol.getRegistryName());
        List<String> lines = new ArrayList<>();
        lines.add(parts[0]);
        MinecraftForge.EVENT_BUS.post(new ItemTooltipEvent(stack, lines));
        return lines;
    }

}
