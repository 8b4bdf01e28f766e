/*
 * Checks the path node types soldiers give to the mod's blocks and to vanilla blocks. The first
 * test goes through a soldier's navigator processor after initialising it with the world and the
 * soldier. The second calls the raw lookup on a fresh SoldierNodeProcessor through raw. Both tests
 * leave POS empty at the end.
 */
package ctb.entity.ai;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import ctb.CTB;
import ctb.Game;
import ctb.entity.EntitySoldier;
import host.Launcher;
import net.minecraft.block.Block;
import net.minecraft.block.BlockDoor;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.pathfinding.NodeProcessor;
import net.minecraft.pathfinding.PathNodeType;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

class SoldierNodeProcessorTest {
	static final BlockPos POS = new BlockPos(500, 64, 500);

	static PathNodeType raw(SoldierNodeProcessor processor, World world, IBlockState state) {
		world.func_175656_a(POS, state);
		// Overwrites POS on every call, so one position serves for each block checked.
		return processor.func_189553_b(world, POS.func_177958_n(), POS.func_177956_o(), POS.func_177952_p());
	}

	@Test
	void aSoldierPlansItsPathsWithTheModsBlocksAndWalksThroughClosedBunkerDoors() {
		Game.start();
		World world = Launcher.server.func_71218_a(0);
		EntitySoldier soldier = new EntitySoldier(world);
		NodeProcessor processor = soldier.func_70661_as().func_189566_q();
		// The processor must be initialised with the world and the soldier before it is queried.
		processor.func_186315_a(world, soldier);

		world.func_175656_a(POS, CTB.barbedWire.func_176223_P());
		// Barbed wire counts as DAMAGE_FIRE, so soldiers treat it like fire when planning.
		assertEquals(PathNodeType.DAMAGE_FIRE, processor.func_186330_a(world, 500, 64, 500));
		world.func_175656_a(POS, CTB.bunkerDoor.func_176223_P());
		// Through the full lookup a closed bunker door is WALKABLE, although the raw lookup below
		// gives a closed heavy bunker door DOOR_WOOD_CLOSED.
		assertEquals(PathNodeType.WALKABLE, processor.func_186330_a(world, 500, 64, 500));
		world.func_175698_g(POS);
	}

	@Test
	void eachBlockGivesItsNodeType() {
		Game.start();
		World world = Launcher.server.func_71218_a(0);
		SoldierNodeProcessor processor = new SoldierNodeProcessor();

		assertEquals(PathNodeType.DAMAGE_FIRE, raw(processor, world, CTB.barbedWireFence.func_176223_P()));
		assertEquals(PathNodeType.DOOR_WOOD_CLOSED, raw(processor, world, CTB.heavyBunkerDoor.func_176223_P()));
		assertEquals(PathNodeType.DOOR_OPEN, raw(processor, world, CTB.heavyBunkerDoor.func_176223_P().func_177226_a(BlockDoor.field_176519_b, true)));
		// The registry name is the failure message, identifying which block gave the wrong type.
		for (Block walkable : new Block[] { CTB.brick_pile_small, CTB.sbrick_pile_large, CTB.sandbaghf, CTB.ammoBox, CTB.medicalBox })
			assertEquals(PathNodeType.WALKABLE, raw(processor, world, walkable.func_176223_P()), walkable.getRegistryName().toString());
		for (Block open : new Block[] { CTB.spawnProtect, Blocks.field_150468_ap, CTB.stepLadder, Blocks.field_150350_a })
			assertEquals(PathNodeType.OPEN, raw(processor, world, open.func_176223_P()), open.getRegistryName().toString());
		for (Block blocked : new Block[] { Blocks.field_150415_aT, Blocks.field_180400_cw, Blocks.field_150392_bi, CTB.sandbag })
			assertEquals(PathNodeType.BLOCKED, raw(processor, world, blocked.func_176223_P()), blocked.getRegistryName().toString());
		world.func_175698_g(POS);
	}
}
