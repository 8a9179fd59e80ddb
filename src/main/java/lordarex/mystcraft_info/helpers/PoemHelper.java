/*
 * Turns a Mystcraft symbol's poem into a list of words for display, optionally replacing words
 * that are not in a fixed vocabulary. The replacement depends on two Config flags, and each result
 * is cached by the symbol's registry name, so the flag values seen on the first request for a
 * symbol decide what later requests return.
 */
package lordarex.mystcraft_info.helpers;

import com.xcompwiz.mystcraft.api.symbol.IAgeSymbol;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import net.minecraft.util.ResourceLocation;

import lordarex.mystcraft_info.config.Config;

public class PoemHelper {

    /**
     * Membership is checked with contains, so matching is exact and case-sensitive; a poem word
     * spelled "balance" counts as unknown.
     */
    public static List<String> allWords = Arrays.asList(
        "Balance",
        "Believe",
        "Celestial",
        "Chain",
        "Change",
        "Chaos",
        "Civilization",
        "Constraint",
        "Contradict",
        "Control",
        "Convey",
        "Creativity",
        "Cycle",
        "Dependence",
        "Discover",
        "Dynamic",
        "Elevate",
        "Encourage",
        "Energy",
        "Entropy",
        "Ethereal",
        "Exist",
        "Explore",
        "Flow",
        "Force",
        "Form",
        "Future",
        "Growth",
        "Harmony",
        "Honor",
        "Image",
        "Infinite",
        "Inhibit",
        "Intelligence",
        "Love",
        "Machine",
        "Merge",
        "Momentum",
        "Motion",
        "Mutual",
        "Nature",
        "Nurture",
        "Order",
        "Possibility",
        "Power",
        "Question",
        "Rebirth",
        "Remember",
        "Resilience",
        "Resurrect",
        "Sacrifice",
        "Society",
        "Spur",
        "Static",
        "Stimulate",
        "Survival",
        "Sustain",
        "System",
        "Terrain",
        "Time",
        "Tradition",
        "Transform",
        "Void",
        "Weave",
        "Wisdom"
    );

    /**
     * Holds the one list built per registry name; the same list object is handed to every caller,
     * so a caller that modifies it changes what later callers get.
     */
    private static final HashMap<ResourceLocation, List<String>> poemCache = new HashMap<>();
    public static List<String> getPoemFromSymbol(IAgeSymbol symbol) {
        if (symbol == null)  {
            return null;
        }

        ResourceLocation location = symbol.getRegistryName();
        if (poemCache.containsKey(location)) {
            return poemCache.get(location);
        }

        List<String> poem = new ArrayList<>();
        String replacement = null;

        // Name replacement wins over "???": with both flags true, an unknown word becomes the
        // symbol's localized name; with both false, replacement stays null and the loop copies
        // every word unchanged.
        if (Config.poemReplaceUnknown || Config.poemReplaceUnknownWithName) {
            replacement = Config.poemReplaceUnknownWithName ? symbol.getLocalizedName() : "???";
        }

        // For a poem of Chaos, Xyz, Order with only poemReplaceUnknown set, the result is Chaos,
        // ???, Order.
        for (String word : symbol.getPoem()) {
            if (replacement != null && !allWords.contains(word)) {
                poem.add(replacement);
                continue;
            }
            poem.add(word);
        }

        poemCache.put(location, poem);
        return poem;
    }

}
