// Stand-in for Forge 1.12.2's FMLInitializationEvent (stubs/: not Forge's code).
package net.minecraftforge.fml.common.event;

public class FMLInitializationEvent extends FMLEvent {
}
