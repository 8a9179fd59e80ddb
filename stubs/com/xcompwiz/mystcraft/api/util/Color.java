// Stand-in for the Mystcraft 0.13 API: a colour with channels in 0..1.
package com.xcompwiz.mystcraft.api.util;

public class Color {

    public final float r;
    public final float g;
    public final float b;

    public Color(float r, float g, float b) {
        this.r = r;
        this.g = g;
        this.b = b;
    }

    /** 0xRRGGBB. */
    public int asInt() {
        return (Math.round(this.r * 255) << 16) | (Math.round(this.g * 255) << 8) | Math.round(this.b * 255);
    }

}
