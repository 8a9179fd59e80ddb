// Stand-in for the Mystcraft 0.13 API: a value a modifier symbol hands on.
package com.xcompwiz.mystcraft.api.world.logic;

import com.xcompwiz.mystcraft.api.util.Color;

public class Modifier {

    private final Object value;

    public Modifier() {
        this(null);
    }

    public Modifier(Object value) {
        this.value = value;
    }

    public Number asNumber() {
        return this.value instanceof Number ? (Number) this.value : null;
    }

    public Color asColor() {
        return this.value instanceof Color ? (Color) this.value : null;
    }

}
