/*
 * Getters for a symbol's colour and numeric modifiers. Each one builds a fresh recording director,
 * runs the symbol's logic once with seed 0, and picks out of the recorded values the one id it
 * asks for. Nothing is cached, so every call reruns registerLogic. Null comes back when the symbol
 * sets nothing under that id or its logic throws a RuntimeException.
 */
package lordarex.mystcraft_info.helpers;

import com.xcompwiz.mystcraft.api.symbol.IAgeSymbol;
import com.xcompwiz.mystcraft.api.symbol.ModifierUtils;
import com.xcompwiz.mystcraft.api.util.Color;
import com.xcompwiz.mystcraft.api.world.AgeDirector;
import com.xcompwiz.mystcraft.api.world.logic.Modifier;

import java.lang.reflect.Array;
import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;

/**
 * Reads the values a modifier symbol sets by running its logic against a director that records them.
 */
public class ModifierHelper {

    public static Color getColorFromSymbol(IAgeSymbol symbol) {
        Modifier modifier = getModifier(symbol, ModifierUtils.COLOR);
        return modifier == null ? null : modifier.asColor();
    }

    public static Number getDirectionFromSymbol(IAgeSymbol symbol) {
        return getNumber(symbol, ModifierUtils.ANGLE);
    }

    public static Number getLengthFromSymbol(IAgeSymbol symbol) {
        // The length is whatever the symbol stored under ModifierUtils.FACTOR.
        return getNumber(symbol, ModifierUtils.FACTOR);
    }

    public static Number getPhaseFromSymbol(IAgeSymbol symbol) {
        return getNumber(symbol, ModifierUtils.PHASE);
    }

    private static Number getNumber(IAgeSymbol symbol, String id) {
        Modifier modifier = getModifier(symbol, id);
        return modifier == null ? null : modifier.asNumber();
    }

    /**
     * Any other director call gets null, 0 or false; a symbol whose logic throws sets nothing.
     */
    private static Modifier getModifier(IAgeSymbol symbol, String id) {
        // Holds only the last value per id, so a second setModifier under the same id overwrites
        // the first.
        Map<String, Modifier> modifiers = new HashMap<>();
        AgeDirector director = (AgeDirector) Proxy.newProxyInstance(AgeDirector.class.getClassLoader(),
                new Class<?>[] {AgeDirector.class}, (proxy, method, args) -> {
                    // Matching by method name alone catches both setModifier overloads; a plain
                    // value such as the Double 0.75 is wrapped, becoming new Modifier(0.75).
                    if (method.getName().equals("setModifier")) {
                        modifiers.put((String) args[0], args[1] instanceof Modifier ? (Modifier) args[1] : new Modifier(args[1]));
                    } else if (method.getName().equals("popModifier")) {
                        // Reading a value back also removes it, so a symbol that pops an id it set
                        // leaves nothing there for getModifier; an empty Modifier is returned
                        // instead of null when nothing was set.
                        Modifier modifier = modifiers.remove(args[0]);
                        return modifier == null ? new Modifier() : modifier;
                    }
                    Class<?> type = method.getReturnType();
                    // A proxy handler that returns null for a primitive return type makes the
                    // proxy throw NullPointerException, so the default of that type (0, false) is
                    // read from a one-element array; void methods get null.
                    return type.isPrimitive() && type != void.class ? Array.get(Array.newInstance(type, 1), 0) : null;
                });
        try {
            // Seed 0 is fixed, so a symbol whose values depend on the seed is always read as for
            // seed 0.
            symbol.registerLogic(director, 0);
        } catch (RuntimeException e) {
            return null;
        }
        return modifiers.get(id);
    }

}
