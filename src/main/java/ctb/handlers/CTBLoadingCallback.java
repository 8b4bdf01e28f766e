package ctb.handlers;

import java.util.List;

import net.minecraft.world.World;
import net.minecraftforge.common.ForgeChunkManager;

/**
 * Forge hands back the chunk tickets saved with the world; they are let go, as WorldEvents asks
 * for the ticket the game needs.
 */
public class CTBLoadingCallback implements ForgeChunkManager.LoadingCallback {

	@Override
	public void ticketsLoaded(List<ForgeChunkManager.Ticket> tickets, World world) {
		for (ForgeChunkManager.Ticket ticket : tickets) {
			ForgeChunkManager.releaseTicket(ticket);
		}
	}
}
