/*
 * Two wire forms share one class, told apart by the leading type byte. Type 1 holds only the
 * countdown int. Any other type holds the winner byte, a count of map/gamemode string pairs and a
 * length-prefixed vote array. The client handler copies either form into CTBClientTicker's static
 * vote fields and leaves the other form's fields as they were.
 */
package ctb.packet.client;

import ctb.CTBClientTicker;

import io.netty.buffer.ByteBuf;

import java.util.ArrayList;

import net.minecraft.client.Minecraft;
import net.minecraftforge.fml.common.network.ByteBufUtils;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

/**
 * The map vote to the clients: type 0 carries the options, type 1 the seconds left.
 */
public class PacketVoteClient implements IMessage {

	private byte type;
	private int time;
	private byte winner;
	/**
	 * These start empty, so a packet built or read as type 1 still has non-null lists and a
	 * zero-length vote array.
	 */
	private ArrayList<String> maps = new ArrayList<String>();
	private ArrayList<String> gamemodes = new ArrayList<String>();
	private int[] votes = new int[0];

	public PacketVoteClient() { }

	/** Type 1: the seconds left in the vote. */
	public PacketVoteClient(byte type, int time) {
		this.type = type;
		this.time = time;
	}

	/** The last game's winner and the vote's maps with their gamemodes and the votes so far. */
	public PacketVoteClient(byte winner, ArrayList<String> maps, ArrayList<String> gamemodes, int[] votes) {
		this.winner = winner;
		this.maps = maps;
		this.gamemodes = gamemodes;
		this.votes = votes;
	}

	@Override
	public void fromBytes(ByteBuf buf) {
		type = buf.readByte();
		if (type == 1) {
			time = buf.readInt();
			return;
		}
		winner = buf.readByte();
		// One count covers both lists. Two maps are sent as the int 2 followed by map, gamemode,
		// map, gamemode.
		for (int i = buf.readInt(); i > 0; i--) {
			maps.add(ByteBufUtils.readUTF8String(buf));
			gamemodes.add(ByteBufUtils.readUTF8String(buf));
		}
		// The votes carry their own length, which need not equal the number of maps.
		votes = new int[buf.readInt()];
		for (int i = 0; i < votes.length; i++) {
			votes[i] = buf.readInt();
		}
	}

	@Override
	public void toBytes(ByteBuf buf) {
		buf.writeByte(type);
		if (type == 1) {
			buf.writeInt(time);
			return;
		}
		buf.writeByte(winner);
		buf.writeInt(maps.size());
		// Needs gamemodes to be at least as long as maps; any extra gamemodes are not sent.
		for (int i = 0; i < maps.size(); i++) {
			ByteBufUtils.writeUTF8String(buf, maps.get(i));
			ByteBufUtils.writeUTF8String(buf, gamemodes.get(i));
		}
		buf.writeInt(votes.length);
		for (int vote : votes) {
			buf.writeInt(vote);
		}
	}

	public static class Handler implements IMessageHandler<PacketVoteClient, IMessage> {

		@Override
		public IMessage onMessage(final PacketVoteClient message, MessageContext ctx) {
			Minecraft.func_71410_x().func_152344_a(() -> readMessage(message));
			return null;
		}

		void readMessage(PacketVoteClient message) {
			if (message.type == 1) {
				CTBClientTicker.voteTime = message.time;
			} else {
				CTBClientTicker.voteWinner = message.winner;
				// The ticker takes the message's own list objects, not copies.
				CTBClientTicker.voteMaps = message.maps;
				CTBClientTicker.voteGamemodes = message.gamemodes;
				CTBClientTicker.votes = message.votes;
			}
		}
	}
}
