// Stand-in for Minecraft 1.12's GuiScreen: only the "is shift held" check.
package net.minecraft.client.gui;

public class GuiScreen {

    /** The keyboard's stand-in: the host sets it. */
    public static boolean shiftDown;

    public static boolean isShiftKeyDown() {
        return shiftDown;
    }

}
