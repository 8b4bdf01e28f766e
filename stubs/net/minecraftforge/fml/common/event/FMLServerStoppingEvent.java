// Stand-in for Forge 1.12.2's FMLServerStoppingEvent (stubs/: not Forge's code).
package net.minecraftforge.fml.common.event;

public class FMLServerStoppingEvent extends FMLEvent {
}
