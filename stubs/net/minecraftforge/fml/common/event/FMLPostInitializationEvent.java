// Stand-in for Forge 1.12.2's FMLPostInitializationEvent (stubs/: not Forge's code).
package net.minecraftforge.fml.common.event;

public class FMLPostInitializationEvent extends FMLEvent {
}
