/*
 * Fire block that extends BlockFire with its own tick logic. func_180650_b ages the fire, passes a
 * fresh delay to func_175684_a, rolls tryCatchFire on the six faces and places new fire in nearby
 * cells that pass func_175623_d. When a roll succeeds, burnBlock swaps wooden blocks for CTB burnt
 * variants or clears them, and each change first goes through saveBlock, which adds the prior
 * state to CTBDataHandler.brokenBlocks while a game runs. The shared DestructionPhysics then tests
 * the burnt block and those around it. func_180634_a damages entities in the fire at rates that
 * differ for soldiers, players and everything else.
 */
package ctb.blocks;

import ctb.CTB;
import ctb.entity.EntityGrenade;
import ctb.entity.EntitySoldier;
import ctb.handlers.CTBDataHandler;
import ctb.handlers.api.CTBVConnector;
import ctb.handlers.gamemodes.Position;
import ctb.handlers.gamemodes.SavedBlock;
import ctb.physics.DestructionPhysics;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockFire;
import net.minecraft.block.BlockLog;
import net.minecraft.block.BlockSlab;
import net.minecraft.block.BlockStairs;
import net.minecraft.block.BlockTNT;
import net.minecraft.block.BlockWoodSlab;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class BlockCTBFire extends BlockFire
{	
	/**
	 * Each instance adds itself to CTB.blockList as it is built.
	 */
	public BlockCTBFire()
	{
        this.func_149675_a(true);
        this.func_149649_H();
        CTB.blockList.add(this);
	}
	
    @SideOnly(Side.CLIENT)
    protected String getTextureName() 
    {
        return "fire";
    }

    /**
     * One DestructionPhysics per fire block, shared by every burn it causes; tryCatchFire sets
     * checkExisting before each test, so the flag stays true after the first burn.
     */
    DestructionPhysics physics = new DestructionPhysics();
    
    public void func_180650_b(World worldIn, BlockPos pos, IBlockState state, Random rand)
    {
    	// Runs when the doFireTick rule is on, or regardless of that rule while
    	// CTBDataHandler.hasGame() reports a game.
    	if (worldIn.func_82736_K().func_82766_b("doFireTick") || CTBDataHandler.hasGame())
        {
            if (!worldIn.func_175697_a(pos, 2))
            {
                return;
            }

            if (!this.func_176196_c(worldIn, pos))
            {
                worldIn.func_175698_g(pos);
            }

            Block block = worldIn.func_180495_p(pos.func_177977_b()).func_177230_c();
            boolean fireSource = block.isFireSource(worldIn, pos.func_177977_b(), EnumFacing.UP);
            // Age is the field_176543_a value, kept at or below 15 by the code below; it raises
            // the chance of going out and lowers the spread chance.
            int age = state.func_177229_b(field_176543_a);
            
            // Java groups this as (four conditions ending in the first roll) OR a bare roll. A
            // fire of age 10 therefore goes out 30% of the time whatever else holds, and when the
            // three conditions hold the first roll alone succeeds with 0.2 + 10 * 0.03 = 0.5.
            if (!fireSource && worldIn.func_72896_J() && this.func_176537_d(worldIn, pos) && rand.nextFloat() < 0.2F + age * 0.03F || rand.nextFloat() < age * 0.03F)
            {
                worldIn.func_175698_g(pos);
            }
            else
            {
                if (age < 15)
                {
                    // rand.nextInt(3) / 2 is 1 only on a roll of 2, so age rises by one with
                    // chance 1/3 per tick until it reaches 15.
                    state = state.func_177226_a(field_176543_a, Integer.valueOf(age + rand.nextInt(3) / 2));
                    worldIn.func_180501_a(pos, state, 4);
                }

                worldIn.func_175684_a(pos, this, this.func_149738_a(worldIn) + rand.nextInt(10));
                
                if (!fireSource)
                {
                    // With no neighbour that canCatchFire accepts, the fire survives only while
                    // the cell below passes isSideSolid on its top face and age is 3 or less;
                    // either way the tick ends here.
                    if (!this.canNeighborCatchFire(worldIn, pos))
                    {
                        if (!worldIn.func_180495_p(pos.func_177977_b()).isSideSolid(worldIn, pos.func_177977_b(), EnumFacing.UP) || age > 3)
                        {
                            worldIn.func_175698_g(pos);
                        }

                        return;
                    }

                    // Over a block below that cannot catch fire, a fire at age 15 has a 1 in 4
                    // chance per tick of going out.
                    if (!this.canCatchFire(worldIn, pos.func_177977_b(), EnumFacing.UP) && age == 15 && rand.nextInt(4) == 0)
                    {
                        worldIn.func_175698_g(pos);
                        return;
                    }
                }

                boolean isWet = worldIn.func_180502_D(pos);
                int chanceOffset = 0;

                // When func_180502_D holds, every face bound drops by 50, which makes
                // random.nextInt(chance) < flammability in tryCatchFire pass more often:
                // flammability 20 goes from 20/300 to 20/250 on a side face.
                if (isWet)
                {
                    chanceOffset = -50;
                }
                
                // Each neighbour is tested on the face turned back toward the fire; the cells
                // below and above use the smaller bound 250, so they catch more readily than the
                // side cells at 300.
                this.tryCatchFire(worldIn, pos.func_177974_f(), 300 + chanceOffset, rand, age, EnumFacing.WEST);
                this.tryCatchFire(worldIn, pos.func_177976_e(), 300 + chanceOffset, rand, age, EnumFacing.EAST);
                this.tryCatchFire(worldIn, pos.func_177977_b(), 250 + chanceOffset, rand, age, EnumFacing.UP);
                this.tryCatchFire(worldIn, pos.func_177984_a(), 250 + chanceOffset, rand, age, EnumFacing.DOWN);
                
                this.tryCatchFire(worldIn, pos.func_177978_c(), 300 + chanceOffset, rand, age, EnumFacing.SOUTH);
                this.tryCatchFire(worldIn, pos.func_177968_d(), 300 + chanceOffset, rand, age, EnumFacing.NORTH);
                
                // Scans a 3x3 column from one below to four above, skipping the fire's own cell,
                // which leaves 53 cells.
                for (int dx = -1; dx <= 1; ++dx)
                {
                    for (int dz = -1; dz <= 1; ++dz)
                    {
                        for (int yd = -1; yd <= 4; ++yd)
                        {
                            if (dx != 0 || yd != 0 || dz != 0)
                            {
                                int range = 100;

                                // Higher cells are harder to reach: range is 100 up to yd 1, then
                                // 200, 300 and 400 for yd 2, 3 and 4.
                                if (yd > 1)
                                {
                                    range += (yd - 1) * 100;
                                }

                                BlockPos blockpos = pos.func_177982_a(dx, yd, dz);
                                int encouragement = this.getNeighborEncouragement(worldIn, blockpos);

                                if (encouragement > 0)
                                {
                                    // Older fire spreads less. For example encouragement 30, a
                                    // func_151525_a result of 2 and age 5 give (30 + 40 + 14) / 35
                                    // = 2, so nextInt(100) <= 2 passes 3 times in 100 at yd 0.
                                    int encourageChance = (encouragement + 40 + worldIn.func_175659_aa().func_151525_a() * 7) / (age + 30);

                                    if (isWet)
                                    {
                                        encourageChance /= 2;
                                    }

                                    if (encourageChance > 0 && rand.nextInt(range) <= encourageChance && (!worldIn.func_72896_J() || !this.func_176537_d(worldIn, blockpos)))
                                    {
                                        // rand.nextInt(5) / 4 is 1 only on a roll of 4, so new
                                        // fire is one older than its source a fifth of the time,
                                        // then clamped to 15.
                                        int newAge = age + rand.nextInt(5) / 4;

                                        if (newAge > 15)
                                        {
                                            newAge = 15;
                                        }

                                        // The new fire copies this block's current state with only
                                        // the age replaced.
                                        worldIn.func_180501_a(blockpos, state.func_177226_a(field_176543_a, Integer.valueOf(newAge)), 3);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
    
    /**
     * True as soon as any of the six neighbours passes canCatchFire on its face turned toward pos.
     */
    private boolean canNeighborCatchFire(World worldIn, BlockPos pos)
    {
        for (EnumFacing enumfacing : EnumFacing.values())
        {
            if (this.canCatchFire(worldIn, pos.func_177972_a(enumfacing), enumfacing.func_176734_d()))
            {
                return true;
            }
        }

        return false;
    }

    /**
     * Returns 0 for a cell that fails func_175623_d; otherwise the largest getFireSpreadSpeed
     * among its six neighbours, each asked on the face toward the cell. The result feeds the
     * spread chance in func_180650_b.
     */
    private int getNeighborEncouragement(World worldIn, BlockPos pos)
    {
        if (!worldIn.func_175623_d(pos))
        {
            return 0;
        }
        else
        {
            int speed = 0;

            for (EnumFacing enumfacing : EnumFacing.values())
            {
                speed = Math.max(worldIn.func_180495_p(pos.func_177972_a(enumfacing)).func_177230_c().getFireSpreadSpeed(worldIn, pos.func_177972_a(enumfacing), enumfacing.func_176734_d()), speed);
            }

            return speed;
        }
    }
    
    /**
     * Burns the block with probability flammability / chance, so a flammability of 0 never burns;
     * chance must stay positive for nextInt.
     */
    private void tryCatchFire(World worldIn, BlockPos pos, int chance, Random random, int age, EnumFacing face)
    {
        int flammability = worldIn.func_180495_p(pos).func_177230_c().getFlammability(worldIn, pos, face);

        if (random.nextInt(chance) < flammability)
        {
            // Captured before burnBlock so the TNT check below still sees the original block after
            // it has been replaced or cleared.
            IBlockState iblockstate = worldIn.func_180495_p(pos);
            boolean burned = burnBlock(worldIn, pos);
            if (burned)
            {
            	// Physics runs only when burnBlock reports a change, testing the burnt position
            	// first and then the blocks around it.
            	this.physics.checkExisting = true;
            	this.physics.testBlock(worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
     	   		this.physics.testBlocksAround(worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
            }
            
            if (iblockstate.func_177230_c() == Blocks.field_150335_W)
            {
                // Lit TNT leaves its place even when placeFlames kept burnBlock from removing it.
                saveBlock(worldIn, pos);
                worldIn.func_175698_g(pos);
                Blocks.field_150335_W.func_176206_d(worldIn, pos, iblockstate.func_177226_a(BlockTNT.field_176246_a, Boolean.valueOf(true)));
            }
        }
    }
    
    /**
     * Returns true from every branch except the last one's fallback, which returns false when
     * nothing can burn. placeFlames gates the outright clearing, but logs are always swapped for
     * genBurnLog, and plain planks, wooden half slabs and wooden stairs still become burnt
     * variants when it is off.
     */
    public boolean burnBlock(World world, BlockPos blockPos)
    {
    	boolean burnBlocks = CTBDataHandler.placeFlames;
        //Random direct flame burning blocks
    	Random rand = new Random();
    	IBlockState blockState = world.func_180495_p(blockPos);
        Block block = blockState.func_177230_c();
        
        // Blocks of these three materials are cleared outright, and only while placeFlames is on.
        if (burnBlocks && (blockState.func_185904_a() == Material.field_151584_j || blockState.func_185904_a() == Material.field_151585_k || blockState.func_185904_a() == Material.field_151582_l))
    	{
            saveBlock(world, blockPos);
            world.func_175698_g(blockPos);
    	}
    	else if (block instanceof BlockLog && block != CTB.burnLog && block != CTB.genBurnLog)
    	{
            saveBlock(world, blockPos);
    		world.func_180501_a(blockPos, CTB.genBurnLog.func_176223_P().func_177226_a(BlockLog.field_176299_a, blockState.func_177229_b(BlockLog.field_176299_a)), 2);
    	}
    	else if ((block == CTB.genBurnPlank || block == CTB.burnPlank_slab || block == CTB.burnPlank_stairs) && burnBlocks)
    	{
    		// Already burnt planks, slabs and stairs are cleared with a 1 in 5 chance without
    		// passing through saveBlock, and the method returns true even when the roll fails.
    		if (rand.nextInt(5) == 0)
    		{
    			world.func_175698_g(blockPos);
    		}
    	}
        else if (block == Blocks.field_150344_f || block == CTB.burnPlank)
        {
        	if (rand.nextInt(5) == 0 && burnBlocks)
        	{
                saveBlock(world, blockPos);
        		world.func_175698_g(blockPos);
        	}
        	else
        	{
        		if (block != CTB.genBurnPlank)
        	    {	
                    saveBlock(world, blockPos);
                    world.func_175656_a(blockPos, CTB.genBurnPlank.func_176223_P());
        	    }
        	}
        }
        else if (block instanceof BlockWoodSlab && (!((BlockWoodSlab)block).func_176552_j()))
        {
        	if (rand.nextInt(5) == 0 && burnBlocks)
        	{
                saveBlock(world, blockPos);
        		world.func_175698_g(blockPos);
        	}
        	else
        	{
            	if (block != CTB.burnPlank_slab)
            	{
                    saveBlock(world, blockPos);
            		world.func_180501_a(blockPos, CTB.burnPlank_slab.func_176223_P().func_177226_a(BlockSlab.field_176554_a, blockState.func_177229_b(BlockSlab.field_176554_a)), 2);
            	}
        	}
        }
        else if (block instanceof BlockStairs && blockState.func_185904_a() == Material.field_151575_d)
        {
        	if (rand.nextInt(5) == 0 && burnBlocks)
        	{
                saveBlock(world, blockPos);
        		world.func_175698_g(blockPos);
        	}
        	else
        	{
        	    // The burnt stairs copy all three stair properties, so the placed block keeps its
        	    // shape and facing.
        	    if (block != CTB.burnPlank_stairs)
        	    {
                    saveBlock(world, blockPos);
        	    	IBlockState stairsState = CTB.burnPlank_stairs.func_176223_P();
                    stairsState = stairsState.func_177226_a(BlockStairs.field_176308_b, blockState.func_177229_b(BlockStairs.field_176308_b));
                    stairsState = stairsState.func_177226_a(BlockStairs.field_176309_a, blockState.func_177229_b(BlockStairs.field_176309_a));
                    stairsState = stairsState.func_177226_a(BlockStairs.field_176310_M, blockState.func_177229_b(BlockStairs.field_176310_M));
                    world.func_180501_a(blockPos, stairsState, 2);
        	    }
        	}
        }
        else if (burnBlocks && (block == CTB.crate || block == CTB.sandbag|| block == CTB.sandbaghf))
    	{
            saveBlock(world, blockPos);
    		world.func_175698_g(blockPos);
    	}
    	else
        {
    		//Handle in case set on fire - even ctb fires should burn
    		if (burnBlocks && block != CTB.burnLog && block != CTB.burnPlank && block != CTB.burnPlank_slab && block.getFlammability(world, blockPos, EnumFacing.UP) > 0)
    		{
                saveBlock(world, blockPos);
    			world.func_175698_g(blockPos);
    		}
    		else
        		return false;
        }
 		return true;
    }
       
    /**
     * Callers run this before changing the block, so the recorded state is the one from before the
     * burn. It records only while a game runs, when removeContains and savedBlocksContains are
     * both false for the position and the block is not Blocks.field_150350_a.
     */
    public void saveBlock(World world, BlockPos blockPos)
    {
        SavedBlock savedBlock = new SavedBlock();
        savedBlock.blockState = world.func_180495_p(blockPos);
        savedBlock.pos = new Position(blockPos);

        if (CTBDataHandler.hasGame() && !CTBDataHandler.removeContains(savedBlock.pos) && !CTBDataHandler.savedBlocksContains(savedBlock.pos) && savedBlock.blockState.func_177230_c() != Blocks.field_150350_a)
        {
    		CTBDataHandler.brokenBlocks.add(savedBlock);
        }
    }
    

    /**
     * True when the cell itself or any of its six neighbours has material field_151575_d, stopping
     * at the first match.
     */
    public boolean nextToWood(World world, int x, int y, int z) 
    {
        return (world.func_180495_p(new BlockPos(x, y, z)).func_185904_a() == Material.field_151575_d
                || world.func_180495_p(new BlockPos(x + 1, y, z)).func_185904_a() == Material.field_151575_d
                || world.func_180495_p(new BlockPos(x - 1, y, z)).func_185904_a() == Material.field_151575_d
                || world.func_180495_p(new BlockPos(x, y, z + 1)).func_185904_a() == Material.field_151575_d
                || world.func_180495_p(new BlockPos(x, y, z - 1)).func_185904_a() == Material.field_151575_d
                || world.func_180495_p(new BlockPos(x, y - 1, z)).func_185904_a() == Material.field_151575_d || world
                .func_180495_p(new BlockPos(x, y + 1, z)).func_185904_a() == Material.field_151575_d);
    }
    
	public void func_180634_a(World worldIn, BlockPos pos, IBlockState state, Entity entityIn)
    {
    	// A non-player whose field_70169_q, field_70167_r and field_70166_s equal its current
    	// coordinates takes no damage; players are never skipped here.
    	if (!(entityIn instanceof EntityPlayer) && entityIn.field_70169_q == entityIn.field_70165_t && entityIn.field_70167_r == entityIn.field_70163_u && entityIn.field_70166_s == entityIn.field_70161_v)
    	{}
    	else if (entityIn instanceof EntitySoldier)
    	{
    		Random rand = new Random();
    		// A soldier is hit on about 1 in 3 calls, for 2 damage plus 8 passed to func_70015_d.
    		if (rand.nextInt(3) == 0)
    		{
    			entityIn.func_70097_a(DamageSource.field_76372_a, 2);
        		entityIn.func_70015_d(8);
    		}
    	}
    	else if (entityIn instanceof EntityPlayer)
    	{
    		// Players are hit only when field_70173_aa is a multiple of 20, for 4 damage.
    		if (entityIn.field_70173_aa % 20 == 0)
    		{
    			entityIn.func_70097_a(DamageSource.field_76372_a, 4);
        		entityIn.func_70015_d(8);
    		}
    	}
    	else
    	{
    		// Seats and vehicles are spared only when CTB.ctbvInstalled is set; grenades and
    		// dropped items are always spared.
    		boolean isVehiclePart = CTB.ctbvInstalled && (CTBVConnector.isSeat(entityIn) || CTBVConnector.isVehicle(entityIn));
    	    if (!(entityIn instanceof EntityGrenade) && !(entityIn instanceof EntityItem) && !isVehiclePart)
            {
                entityIn.func_70097_a(DamageSource.field_76372_a, 2);
                entityIn.func_70015_d(8);
            }
    	}
    }
}
