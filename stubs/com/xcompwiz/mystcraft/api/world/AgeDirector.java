// Stand-in for the Mystcraft 0.13 API: what a symbol's logic registers with (only the modifier members here).
package com.xcompwiz.mystcraft.api.world;

import com.xcompwiz.mystcraft.api.world.logic.Modifier;

public interface AgeDirector {

    void setModifier(String id, Modifier modifier);

    void setModifier(String id, Object value);

    Modifier popModifier(String id);

}
