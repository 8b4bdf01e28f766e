/*
 * Handles a client's request to spawn, choosing the rule by type and the place from x, y and z;
 * for type 7, x and y name a squad and a member slot instead. readMessage first clears the
 * player's death state and tells all clients. It then either sends a PacketJoinFailed code and
 * stops, or teleports the player, runs PacketClass.Handler.readMessage with id 0 and sends
 * PacketSpawnClient. Base and forward-point checks go through atSpawnPoint, and enemy checks look
 * for players of another side in a box reaching 15 blocks from the point. Types with no branch of
 * their own fall to the last check, which needs a nonzero y and a spawn point nearby.
 */
package ctb.packet.squad;

import ctb.CTB;
import ctb.CTBServerTicker;
import ctb.ctbplayer.CTBPlayer;
import ctb.entity.EntityFallschirmjagerCrate;
import ctb.entity.EntityParachute;
import ctb.handlers.CTBDataHandler;
import ctb.handlers.api.CTBVConnector;
import ctb.handlers.gamemodes.CTBBase;
import ctb.handlers.gamemodes.ForwardPoint;
import ctb.handlers.gamemodes.Position;
import ctb.handlers.squads.Squad;
import ctb.packet.client.PacketCTBPlayerClient;
import ctb.packet.client.PacketJoinFailed;
import ctb.packet.client.PacketSpawnClient;
import ctb.packet.server.PacketClass;

import io.netty.buffer.ByteBuf;

import java.util.ArrayList;
import java.util.Random;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

public class PacketRequestSpawn implements IMessage{

	/**
	 * Types 2, 4, 5 and 7 have their own branches, type 6 has a check first, and any other value
	 * uses the last check.
	 */
	private int type;
	/**
	 * For type 2 these are replaced by the squad leader's position; for type 7 x is the squad
	 * index and y the member slot.
	 */
	private int x;
	private int y;
	private int z;



	public PacketRequestSpawn() {
	}

	public PacketRequestSpawn(int type, int x, int y, int z){
		this.type = type;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	/**
	 * Reads the four ints in toBytes order, 16 bytes in all.
	 */
	@Override
	public void fromBytes(ByteBuf buf) {
		type = buf.readInt();
		x = buf.readInt();
		y = buf.readInt();
		z = buf.readInt();
	}

	@Override
	public void toBytes(ByteBuf buf) {
		buf.writeInt(type);
		buf.writeInt(x);
		buf.writeInt(y);
		buf.writeInt(z);
	}

	public static class Handler implements IMessageHandler<PacketRequestSpawn, IMessage> {

		public IMessage onMessage(PacketRequestSpawn message, MessageContext ctx) {
			EntityPlayerMP player = ctx.getServerHandler().field_147369_b;
			player.func_184102_h().func_152344_a(() -> readMessage(message, player));
			return null;
		}

		private static void readMessage(PacketRequestSpawn message, EntityPlayerMP player) {
			CTBPlayer ctbPlayer = CTBPlayer.get(player);
			// Death state is reset and broadcast before any check, so a refused request still
			// leaves the player marked alive.
			ctbPlayer.deathTime = 0;
			ctbPlayer.dead = false;
			CTB.ctbChannel.sendToAll(new PacketCTBPlayerClient(player));

			//defender spawn is closed once the match timer passes 600 or a base has changed sides
			if (message.type == 6) {
				// Closed when the timer passes 600 or any base differs from its original side;
				// otherwise type 6 goes on to the last check at the end.
				boolean stopDefenderSpawn = CTBServerTicker.matchTimer > 600;
				for (int i = 0; i < CTBDataHandler.bases.size(); i++) {
					CTBBase ctbBase = CTBDataHandler.bases.get(i);
					if (ctbBase.side != ctbBase.originalSide) {
						stopDefenderSpawn = true;
						break;
					}
				}
				if (stopDefenderSpawn) {
					CTB.ctbChannel.sendTo(new PacketJoinFailed(3), player);
					return;
				}
			}

			if (message.type == 4) {
				boolean enemiesNear = false;
				// Paratroopers skip both the enemy scan and the atSpawnPoint check.
				if (!ctbPlayer.getClassName().equalsIgnoreCase("Paratrooper")) {
					//refuse the spawn if enemies are within range
					int range = 15;
					// The box reaches 15 blocks from the point on each axis; a request at
					// (100,64,100) covers x and z 85..115 and y 49..79.
					ArrayList<EntityLivingBase> nearbyPlayers = CTBDataHandler.getEntitiesWithinBoundingBox(player.field_70170_p.field_73010_i, new AxisAlignedBB(message.x - range, message.y - range, message.z - range, message.x + range, message.y + range, message.z + range));
					for (Object pObj : nearbyPlayers) {
						EntityPlayer nearbyPlayer = (EntityPlayer) pObj;
						CTBPlayer nbP = CTBPlayer.get(nearbyPlayer);
						// One player of another side is enough, because the flag is never reset.
						if (nbP.side != ctbPlayer.side) enemiesNear = true;
					}
				}

				if (enemiesNear) CTB.ctbChannel.sendTo(new PacketJoinFailed(2), player);
				else if (!ctbPlayer.getClassName().equalsIgnoreCase("Paratrooper") && !atSpawnPoint(ctbPlayer.side, message)) CTB.ctbChannel.sendTo(new PacketJoinFailed(3), player);
				else {
					if (ctbPlayer.getClassName().equalsIgnoreCase("Paratrooper")) {
						Random random = new Random();
						// nextInt(40) - 20 gives an offset from -20 to 19 on x and z.
						int xOff = random.nextInt(40) - 20, zOff = random.nextInt(40) - 20;
						if (ctbPlayer.getNation().equalsIgnoreCase("Germany")) {
							//drop a supply crate with a parachute
							World world = player.field_70170_p;
							EntityFallschirmjagerCrate crate = new EntityFallschirmjagerCrate(world);
							crate.addItems();
							// The crate starts 180 above the requested y and up to 5 blocks off
							// the player's drop point; at y 64 the crate is at 244 and the player
							// at 314.
							crate.func_70107_b(message.x + xOff + (random.nextInt(10) - 5), message.y + 180, message.z + zOff + (random.nextInt(10) - 5));
							// The crate and parachute are added only when func_175667_e holds for
							// the crate's block; the player still drops either way.
							if (world.func_175667_e(new BlockPos((int)crate.field_70165_t, (int)crate.field_70163_u, (int)crate.field_70161_v))) {
								world.func_72838_d(crate);
								world.func_72838_d(new EntityParachute(world, crate));
							}
						}
						player.func_70634_a(message.x + xOff, message.y + 250, message.z + zOff);
					}
					else player.func_70634_a(message.x, message.y + 0.6, message.z);

					// Each successful branch ends the same way: func_82142_c(false), class setup
					// through PacketClass with id 0, then the new coordinates go to the client.
					player.func_82142_c(false);
					PacketClass packetClass = new PacketClass(player, 0);
					PacketClass.Handler.readMessage(packetClass, player);
					CTB.ctbChannel.sendTo(new PacketSpawnClient(player.field_70165_t, player.field_70163_u, player.field_70161_v), player);
				}
			}
			//airdrop, for a side that drops by air (PacketClass gives it the parachute)
			else if (message.type == 5) {
				// Refused unless the side is airborneOnly and is not the defending side.
				if (!CTBDataHandler.airborneOnly(ctbPlayer.side) || ctbPlayer.side == CTBDataHandler.getDefendingSide()) {
					CTB.ctbChannel.sendTo(new PacketJoinFailed(3), player);
					return;
				}
				Random random = new Random();
				// nextInt(60) - 30 gives an offset from -30 to 29 on x and z, and the player
				// starts 250 above the requested y.
				player.func_70634_a(message.x + (random.nextInt(60) - 30), message.y + 250, message.z + (random.nextInt(60) - 30));
				player.func_82142_c(false);
				PacketClass packetClass = new PacketClass(player, 0);
				PacketClass.Handler.readMessage(packetClass, player);
				CTB.ctbChannel.sendTo(new PacketSpawnClient(player.field_70165_t, player.field_70163_u, player.field_70161_v), player);
			}
			//squad
			else if (message.type == 2) {
				// Side 2 uses the axis squads, and every other side uses the ally squads.
				Squad[] squads = (ctbPlayer.side == 2) ? CTBDataHandler.axisSquads : CTBDataHandler.allySquads;
				// A squad index out of range, or a squad with no leader, is refused with code 3.
				if (ctbPlayer.squad >= 0 && ctbPlayer.squad < squads.length) {
					Squad squad = squads[ctbPlayer.squad];
					if (squad.getSquadLeader() != null) {
						//spawn at the squad leader's position
						message.x = (int) squad.getSquadLeader().field_70165_t;
						message.y = (int) squad.getSquadLeader().field_70163_u;
						message.z = (int) squad.getSquadLeader().field_70161_v;
					}
					else {
						CTB.ctbChannel.sendTo(new PacketJoinFailed(3), player);
						return;
					}
				}
				else {
					CTB.ctbChannel.sendTo(new PacketJoinFailed(3), player);
					return;
				}

				boolean enemiesNear = false;
				int range = 15;
				ArrayList<EntityLivingBase> nearbyPlayers = CTBDataHandler.getEntitiesWithinBoundingBox(player.field_70170_p.field_73010_i, new AxisAlignedBB(message.x - range, message.y - range, message.z - range, message.x + range, message.y + range, message.z + range));
				for (Object pObj : nearbyPlayers) {
					EntityPlayer nearbyPlayer = (EntityPlayer) pObj;
					CTBPlayer nbP = CTBPlayer.get(nearbyPlayer);
					if (nbP.side != ctbPlayer.side) enemiesNear = true;
				}

				if (enemiesNear) CTB.ctbChannel.sendTo(new PacketJoinFailed(2), player);
				else {
					player.func_70634_a(message.x, message.y + 0.6, message.z);
					player.func_82142_c(false);
					PacketClass packetClass = new PacketClass(player, 0);
					PacketClass.Handler.readMessage(packetClass, player);
					// The reply repeats the cut-down leader coordinates plus 0.6 instead of
					// reading the player's position back.
					CTB.ctbChannel.sendTo(new PacketSpawnClient(message.x, message.y + 0.6, message.z), player);
				}
			}
			else if (message.type == 7) {
				Squad[] squads = (ctbPlayer.side == 2) ? CTBDataHandler.axisSquads : CTBDataHandler.allySquads;
				int squadID = message.x;
				int squadSlot = message.y;
				// Vehicle classes are refused before any squad lookup.
				if(ctbPlayer.isVehicleClass()) {
					CTB.ctbChannel.sendTo(new PacketJoinFailed(14), player);
					return;
				}
				if (squadID >= 0 && squadID < squads.length) {
					Squad squad = squads[squadID];
					// A slot with no player gets code 12, and a squad index out of range gets code
					// 13.
					EntityLivingBase entity = squad.getMember(squadSlot);
					if(entity instanceof EntityPlayer) {
						EntityPlayer targetPlayer = (EntityPlayer)entity;
						// Without CTBV installed the result is 0, answered with code 11; 1 means
						// the player was placed, and -1 gives code 10.
						int result = CTB.ctbvInstalled ? CTBVConnector.tryToSpawnOnVehicle(targetPlayer, player) : 0;
						if(result == 1) {
							player.func_82142_c(false);
							PacketClass packetClass = new PacketClass(player, 0);
							PacketClass.Handler.readMessage(packetClass, player);
							CTB.ctbChannel.sendTo(new PacketSpawnClient(player.field_70165_t, player.field_70163_u, player.field_70161_v), player);
						}
						else if(result == -1)
							CTB.ctbChannel.sendTo(new PacketJoinFailed(10), player);
						else
							CTB.ctbChannel.sendTo(new PacketJoinFailed(11), player);
					}
					else
						CTB.ctbChannel.sendTo(new PacketJoinFailed(12), player);
				}
				else
					CTB.ctbChannel.sendTo(new PacketJoinFailed(13), player);
			}
			else if (message.y != 0 && atSpawnPoint(ctbPlayer.side, message)) {
				// Reached for types with no branch of their own, including a type 6 that passed
				// its check; it needs a nonzero y and a point within 15 of a base held or a
				// forward point of the player's side.
				player.func_70634_a(message.x, message.y + 0.6, message.z);
				player.func_82142_c(false);
				PacketClass packetClass = new PacketClass(player, 0);
				PacketClass.Handler.readMessage(packetClass, player);
				CTB.ctbChannel.sendTo(new PacketSpawnClient(message.x, message.y + 0.6, message.z), player);
			}
			else CTB.ctbChannel.sendTo(new PacketJoinFailed(3), player);
		}

		/** Whether the position lies within the 15 blocks of a spawn around a base the side holds or one of its forward points. */
		private static boolean atSpawnPoint(int side, PacketRequestSpawn message) {
			// The test is <= 15, so a point exactly 15 away still counts; bases come from
			// getFriendlyCP, while forward points are filtered by side here.
			Position pos = new Position(message.x, message.y, message.z);
			for (CTBBase base : CTBServerTicker.getFriendlyCP(side))
				if (base.position.distanceFrom(pos) <= 15) return true;
			for (ForwardPoint point : CTBDataHandler.forwardPoints)
				if (point.side == side && point.position.distanceFrom(pos) <= 15) return true;
			return false;
		}
	}
}
