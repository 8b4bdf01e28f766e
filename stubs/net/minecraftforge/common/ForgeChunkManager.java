// Stand-in for Forge 1.12.2's ForgeChunkManager: chunk loading tickets, kept in a list (stubs/: not Forge's code).
package net.minecraftforge.common;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.world.World;

public class ForgeChunkManager {
	public enum Type { NORMAL, ENTITY }

	public interface LoadingCallback {
		void ticketsLoaded(List<Ticket> tickets, World world);
	}

	public static class Ticket {
		public final Object mod;
		public final World world;
		public final Type type;

		Ticket(Object mod, World world, Type type) {
			this.mod = mod;
			this.world = world;
			this.type = type;
		}
	}

	/** The tickets held now. */
	public static final List<Ticket> tickets = new ArrayList<>();
	private static final Map<Object, LoadingCallback> callbacks = new HashMap<>();

	public static void setForcedChunkLoadingCallback(Object mod, LoadingCallback callback) { callbacks.put(mod, callback); }

	/** Null for a mod that set no loading callback, as Forge answers. */
	public static Ticket requestTicket(Object mod, World world, Type type) {
		if (!callbacks.containsKey(mod)) return null;
		Ticket ticket = new Ticket(mod, world, type);
		tickets.add(ticket);
		return ticket;
	}

	public static void releaseTicket(Ticket ticket) { tickets.remove(ticket); }
}
