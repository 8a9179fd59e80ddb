// Stand-in for Forge 1.12's FMLInitializationEvent: a life-cycle step.
package net.minecraftforge.fml.common.event;

public class FMLInitializationEvent {
}
