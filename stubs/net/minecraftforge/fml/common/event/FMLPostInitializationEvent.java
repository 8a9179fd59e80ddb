// Stand-in for Forge 1.12's FMLPostInitializationEvent: a life-cycle step.
package net.minecraftforge.fml.common.event;

public class FMLPostInitializationEvent {
}
