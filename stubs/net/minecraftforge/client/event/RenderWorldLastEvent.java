// Stand-in for Forge 1.12.2's RenderWorldLastEvent: posted when the world of a frame is drawn (stubs/: not Forge's code).
package net.minecraftforge.client.event;

import net.minecraftforge.fml.common.eventhandler.Event;

public class RenderWorldLastEvent extends Event {
}
