// Stand-in for Forge 1.12.2's FMLEvent: a mod lifecycle event (stubs/: not Forge's code).
package net.minecraftforge.fml.common.event;

public class FMLEvent {
}
