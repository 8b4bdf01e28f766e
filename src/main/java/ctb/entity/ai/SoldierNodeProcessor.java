/*
 * Gives soldier mobs their own rules for judging blocks during walking pathfinding, on top of the
 * stock walk node processor. The setup override runs the stock setup and then forces two inherited
 * flags on. The node-type override maps mod blocks and a few vanilla blocks to fixed node types,
 * and passes every other block to the stock lookup.
 */
package ctb.entity.ai;

import ctb.CTB;
import ctb.blocks.BlockBunkerDoor;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLiving;
import net.minecraft.init.Blocks;
import net.minecraft.pathfinding.PathNodeType;
import net.minecraft.pathfinding.WalkNodeProcessor;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;

public class SoldierNodeProcessor extends WalkNodeProcessor
{

	@Override
    public void func_186315_a(IBlockAccess sourceIn, EntityLiving mob)
    {
        // The superclass setup runs first, so the two assignments below are the values left in
        // place for this processor.
        super.func_186315_a(sourceIn, mob);
        this.field_176180_f = true;
        this.field_176181_g = true;
    }

    /**
     * Returns PathPoint Type by given coordinate offsets
     */
    @Override
	protected PathNodeType func_189553_b(IBlockAccess blockAccess, int posX, int posY, int posZ) {
        // Checks run in a fixed order and the first match wins: barbed wire, then bunker doors,
        // then brick piles, then sandbags and supply boxes, then the OPEN group, then three
        // BLOCKED vanilla blocks. For example, a medical box returns WALKABLE without reaching the
        // stock lookup at all.
        final BlockPos blockpos = new BlockPos(posX, posY, posZ);
        final IBlockState iblockstate = blockAccess.func_180495_p(blockpos);
        final Block block = iblockstate.func_177230_c();
        
        if (block == CTB.barbedWire || block == CTB.barbedWireFence)
        {
            return PathNodeType.DAMAGE_FIRE;
        }
        else if (block instanceof BlockBunkerDoor)
        {
            // Door state decides whether the node is passable
            return iblockstate.func_177229_b(BlockBunkerDoor.field_176519_b) ? PathNodeType.DOOR_OPEN : PathNodeType.DOOR_WOOD_CLOSED;
        }
        else if (block != CTB.brick_pile_small && block != CTB.sbrick_pile_small && block != CTB.brick_pile_medium && block != CTB.sbrick_pile_medium && block != CTB.brick_pile_large && block != CTB.sbrick_pile_large)
        {
            if (block != CTB.sandbaghf && block != CTB.ammoBox && block != CTB.medicalBox)
            {
                if (block == CTB.spawnProtect || block == Blocks.field_150468_ap || block == CTB.stepLadder)
                {
                    return PathNodeType.OPEN;
                }
                else
                {
                        if (block != Blocks.field_150415_aT && block != Blocks.field_180400_cw && block != Blocks.field_150392_bi)
                        {
                            return super.func_189553_b(blockAccess, posX, posY, posZ);
                        }
                        else
                        {
                            return PathNodeType.BLOCKED;
                        }
                }
            }
            else
            {
                return PathNodeType.WALKABLE;
            }
        }
        else
        {
            return PathNodeType.WALKABLE;
        }
    }

    
}
