// Stand-in for the Mystcraft 0.13 API: the ids under which modifier symbols hand on their values.
package com.xcompwiz.mystcraft.api.symbol;

public class ModifierUtils {

    public static final String COLOR = "color";
    public static final String ANGLE = "angle";
    public static final String FACTOR = "wavelength";
    public static final String PHASE = "phase";

}
