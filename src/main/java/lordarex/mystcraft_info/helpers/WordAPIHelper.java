/*
 * Holds a fixed, alphabetically ordered set of capitalised poem words as a shared static list.
 */
package lordarex.mystcraft_info.helpers;

import java.util.Arrays;
import java.util.List;

public class WordAPIHelper {

    /**
     * Arrays.asList gives a fixed-size list, so set works but add or remove throws
     * UnsupportedOperationException. Lookups with contains are case-sensitive.
     */
    public static List<String> allWords = Arrays.asList("Balance", "Believe", "Celestial", "Chain", "Change", "Chaos", "Civilization", "Constraint", "Contradict", "Control", "Convey", "Creativity", "Cycle", "Dependence", "Discover", "Dynamic", "Elevate", "Encourage", "Energy", "Entropy", "Ethereal", "Exist", "Explore", "Flow", "Force", "Form", "Future", "Growth", "Harmony", "Honor", "Image", "Infinite", "Inhibit", "Intelligence", "Love", "Machine", "Merge", "Momentum", "Motion", "Mutual", "Nature", "Nurture", "Order", "Possibility", "Power", "Question", "Rebirth", "Remember", "Resilience", "Resurrect", "Sacrifice", "Society", "Spur", "Static", "Stimulate", "Survival", "Sustain", "System", "Terrain", "Time", "Tradition", "Transform", "Void", "Weave", "Wisdom");
}
