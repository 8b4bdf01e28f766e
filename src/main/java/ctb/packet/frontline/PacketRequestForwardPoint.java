/*
 * Handles a client request to place a squad's forward point at given block coordinates, run on the
 * server thread. readMessage runs the checks in order: team and squad range, reach from the
 * player, spacing against existing points, ground and space at the target, and that the target is
 * not past the enemy line. Most failures send a PacketJoinFailed with a code to the player, some
 * return silently. On success it removes that squad's old point once its delay allows, records the
 * replaced block, places the team's forward-point block and adds a new ForwardPoint to the shared
 * CTBDataHandler.forwardPoints list.
 */
package ctb.packet.frontline;

import ctb.CTB;
import ctb.ctbplayer.CTBPlayer;
import ctb.handlers.CTBDataHandler;
import ctb.handlers.DataRecieveClient;
import ctb.handlers.gamemodes.ForwardPoint;
import ctb.handlers.gamemodes.Position;
import ctb.handlers.gamemodes.SavedBlock;
import ctb.packet.client.PacketJoinFailed;

import io.netty.buffer.ByteBuf;

import net.minecraft.block.Block;
import net.minecraft.block.BlockBush;
import net.minecraft.block.BlockDoublePlant;
import net.minecraft.block.BlockLeaves;
import net.minecraft.block.BlockSlab;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

public class PacketRequestForwardPoint implements IMessage {

	private int selSquad;
	private int x;
	private int y;
	private int z;
	
    public PacketRequestForwardPoint() { }

    public PacketRequestForwardPoint(int selSquad, int x, int y, int z)
    {
        this.selSquad = selSquad;
    	this.x = x;
    	this.y = y;
    	this.z = z;
    }
	
	@Override
	public void fromBytes(ByteBuf buf) {
		this.selSquad = buf.readInt();
		this.x = buf.readInt();
		this.y = buf.readInt();
		this.z = buf.readInt();
	}

	@Override
	public void toBytes(ByteBuf buf) {
		buf.writeInt(this.selSquad);
        buf.writeInt(this.x);
        buf.writeInt(this.y);
        buf.writeInt(this.z);
	}
	
	public static class Handler implements IMessageHandler<PacketRequestForwardPoint,IMessage> {
	
		@Override
		public IMessage onMessage(final PacketRequestForwardPoint message, MessageContext ctx) {
			// The player comes from the server connection, not from the packet, and the work is
			// queued on the server thread.
			EntityPlayerMP player = ctx.getServerHandler().field_147369_b;
            player.func_184102_h().func_152344_a(() -> readMessage(message, player));
            return null;
		}
		
        private static void readMessage(PacketRequestForwardPoint message, EntityPlayerMP player) {
            CTBPlayer ctbPlayer = CTBPlayer.get(player);
        	// Players whose side is 0 or less are ignored without a reply.
        	if(ctbPlayer.side <= 0) return;
        	// Squad indices outside 0 to 4 are dropped silently.
        	if(!(message.selSquad >= 0 && message.selSquad <= 4)) return;
            // The point occupies the block above the sent coordinate, and y - 1 is checked below
            // as its ground.
            message.y += 1;
        	Position playerPosition = new Position(player.field_70165_t, player.field_70163_u, player.field_70161_v);
        	// The point goes where the player stands, within the 5 blocks he reaches
        	if(new Position(message.x, message.y, message.z).distanceFrom(playerPosition) > 5) return;
        	Position teamLine;
        	// Side 2 measures against the average axis line, any other side against the allied
        	// line. teamLine is only used by the same-squad check.
        	if(ctbPlayer.side == 2) teamLine = CTBDataHandler.getAverageAxisLine();
        	else teamLine = CTBDataHandler.getAverageAlliedLine();
        	// Reject placements too close to existing forward points
        	for(int i = 0; i < CTBDataHandler.forwardPoints.size(); i++){
        		ForwardPoint point = CTBDataHandler.forwardPoints.get(i);
        		// Distances to existing points are taken from the player's position, not from the
        		// target block.
        		double dist = point.position.distanceFrom(playerPosition);
        		if(point.side == ctbPlayer.side){
        			if(dist < 15) {
        				CTB.ctbChannel.sendTo(new PacketJoinFailed(1), player);
        				return;
        			}
        			// A different squad on the same side blocks placement within 15 along one
        			// axis: x when getBattleDirection() is 1, else z. Player x 100 and point x 110
        			// give 10, which fails with code 3.
        			if(point.squad != message.selSquad && Math.abs(CTBDataHandler.getBattleDirection() == 1 ? (player.field_70165_t - point.position.x) : (player.field_70161_v - point.position.z)) < 15){
        				CTB.ctbChannel.sendTo(new PacketJoinFailed(3), player);
        				return;
        			}
        			// For the same squad, the check uses x when the direction is 0. Player offset
        			// 30 from teamLine and old point offset 40 give 30 < 40, which fails with code
        			// 4.
        			if(point.squad == message.selSquad && Math.abs(CTBDataHandler.getBattleDirection() == 0 ? (player.field_70165_t - teamLine.x) : (player.field_70161_v - teamLine.z)) < Math.abs(CTBDataHandler.getBattleDirection() == 0 ? (point.position.x - teamLine.x) : (point.position.z - teamLine.z))){
        				CTB.ctbChannel.sendTo(new PacketJoinFailed(4), player);
        				return;
        			}
        		}
        		else {
        			// Enemy points within 10 fail with code 2. The loop stops at the first failing
        			// point.
        			if(dist < 10) {
        				CTB.ctbChannel.sendTo(new PacketJoinFailed(2), player);
        				return;
        			}
        		}
        	}
	        IBlockState blockState = player.field_70170_p.func_180495_p(new BlockPos(message.x, message.y, message.z));
            Block block = blockState.func_177230_c();
            IBlockState bs_below = player.field_70170_p.func_180495_p(new BlockPos(message.x, message.y - 1, message.z));
            Block block_below = bs_below.func_177230_c();
            
        	// Code 5 when func_175623_d holds for the ground position.
        	if(player.field_70170_p.func_175623_d(new BlockPos(message.x, message.y - 1, message.z))){
        		CTB.ctbChannel.sendTo(new PacketJoinFailed(5), player);
        		return;
        	}
        	if(block_below instanceof BlockLeaves){
        		CTB.ctbChannel.sendTo(new PacketJoinFailed(7), player);
        		return;
        	}
        	// Ground must be a full block or a top slab
        	if(!bs_below.func_185913_b() && !(block_below instanceof BlockSlab && ((block_below.func_176201_c(bs_below) & 8) != 0))){
        		CTB.ctbChannel.sendTo(new PacketJoinFailed(9), player);
        		return;
        	}
        	// Code 6 when the space above the target fails func_175623_d, or when the target block
        	// is neither field_150350_a, field_150431_aC nor a BlockBush other than
        	// BlockDoublePlant.
        	if(!player.field_70170_p.func_175623_d(new BlockPos(message.x, message.y + 1, message.z))){
        		CTB.ctbChannel.sendTo(new PacketJoinFailed(6), player);
        		return;
        	}
        	if(block != Blocks.field_150350_a && block != Blocks.field_150431_aC && (!(block instanceof BlockBush) || block instanceof BlockDoublePlant)){
        		CTB.ctbChannel.sendTo(new PacketJoinFailed(6), player);
        		return;
        	}
        	// Point must not lie beyond the enemy line
        	if(CTBDataHandler.getBattleDirection() == 0){
        		// With the allied line at x 200 and the axis line at x 100, a side-2 target at x
        		// 210 fails with code 8, and a side-1 target at x 90 does too.
        		if(CTBDataHandler.getAverageAlliedLine().x > CTBDataHandler.getAverageAxisLine().x){
	        		if(ctbPlayer.side == 2){
	        			if(message.x > CTBDataHandler.getAverageAlliedLine().x){
	            			CTB.ctbChannel.sendTo(new PacketJoinFailed(8), player);
	            			return;
	        			}
	        		} else {
	        			if(message.x < CTBDataHandler.getAverageAxisLine().x){
	            			CTB.ctbChannel.sendTo(new PacketJoinFailed(8), player);
	            			return;
	            		}
	        		}
        		} else {
	        		if(ctbPlayer.side == 2){
	        			if(message.x < CTBDataHandler.getAverageAlliedLine().x){
		                	CTB.ctbChannel.sendTo(new PacketJoinFailed(8), player);
		                	return;
		            	}
	        		} else {
	        			if(message.x > CTBDataHandler.getAverageAxisLine().x){
	            			CTB.ctbChannel.sendTo(new PacketJoinFailed(8), player);
	            			return;
	        			}
	        		}
	        	}
        	} else {
	        	if(CTBDataHandler.getAverageAlliedLine().z > CTBDataHandler.getAverageAxisLine().z){
	        		if(ctbPlayer.side == 2){
	        			if(message.z > CTBDataHandler.getAverageAlliedLine().z){
	            			CTB.ctbChannel.sendTo(new PacketJoinFailed(8), player);
	            			return;
	            		}
	        		} else {
	        			if(message.z < CTBDataHandler.getAverageAxisLine().z){
	            			CTB.ctbChannel.sendTo(new PacketJoinFailed(8), player);
	            			return;
	            		}
	        		}
	        	} else {
	        		if(ctbPlayer.side == 2){
	        			if(message.z < CTBDataHandler.getAverageAlliedLine().z){
	                		CTB.ctbChannel.sendTo(new PacketJoinFailed(8), player);
	                		return;
	                	}
	        		} else {
	        			if(message.z > CTBDataHandler.getAverageAxisLine().z){
	            			CTB.ctbChannel.sendTo(new PacketJoinFailed(8), player);
	            			return;
	            		}
	        		}
	        	}
	        }
        	// Replace the squad's existing point once its delay has run out
        	for(int i = 0; i < CTBDataHandler.forwardPoints.size(); i++){
	        	ForwardPoint point = CTBDataHandler.forwardPoints.get(i);
	        	// Only the first point of this side and squad is considered.
	        	if(point.side != ctbPlayer.side || point.squad != message.selSquad) continue;
        		int delay = point.delay;
        		int delaySub = 0;
        		// delaySub is 15 for the player's own squad, plus 15 for squadSlot 0. A point with
        		// delay 20 gives 20 - 30 = -10, so it is replaced. With delay 40 the request is
        		// dropped silently.
        		if(point.squad == ctbPlayer.squad) delaySub += 15;
        		if(ctbPlayer.squadSlot == 0) delaySub += 15;
        		delay -= delaySub;
        		if(delay > 0) return;
	        	// The loop breaks right after remove(i), so the shifted index is never read.
	        	point.destroyForwardPoint(FMLCommonHandler.instance().getMinecraftServerInstance().func_130014_f_());
	        	CTBDataHandler.forwardPoints.remove(i);
	        	break;
        	}
	        	
	    	// When hasGame() is false nothing is placed, even if an old point was already removed
	    	// above.
	    	if(CTBDataHandler.hasGame()){
	    	    SavedBlock bl = new SavedBlock();
	    	    bl.blockState = blockState;
	    	    bl.pos = new Position(message.x, message.y, message.z);
	            // The original block state is added to brokenBlocks unless removeContains(pos)
	            // returns true for that position.
	            if(!CTBDataHandler.removeContains(bl.pos)) CTBDataHandler.brokenBlocks.add(bl);
	            // Side 1 places CTB.allyFP, every other side CTB.axisFP.
	            player.field_70170_p.func_175656_a(new BlockPos(message.x, message.y, message.z), (ctbPlayer.side == 1 ? CTB.allyFP:CTB.axisFP).func_176223_P());
	            ForwardPoint newPoint = new ForwardPoint(new Position(message.x, message.y, message.z), ctbPlayer.side);
	            newPoint.squad = message.selSquad;
	            // squadSlot 0 gives a delay of 60 * 20 = 1200, other slots 35 * 20 = 700.
	            newPoint.delay = (ctbPlayer.squadSlot == 0 ? 60:35)*20;
	            CTBDataHandler.forwardPoints.add(newPoint);
	            // DataRecieveClient is built only for what its constructor does. The instance is
	            // not kept.
	            new DataRecieveClient(true, null, 5);
	    	}
        }
	}

}
