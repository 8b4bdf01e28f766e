/*
 * Checks that a TileEntityBFPickup written with func_189515_b and read back through
 * TileEntity.func_190200_a keeps its class, its position, maxDelay, filled and delay.
 */
package ctb.tileentity;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import ctb.Game;
import host.Launcher;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

class TileEntityBFPickupTest {
	@Test
	void savedPickupLoadsBackThroughTheRegistry() {
		Game.start();
		World world = Launcher.server.func_71218_a(0);
		TileEntityBFPickup pickup = new TileEntityBFPickup();
		world.func_175690_a(new BlockPos(3, 64, 7), pickup);
		pickup.maxDelay = 2;
		pickup.filled = false;
		pickup.delay = 1;

		TileEntityBFPickup loaded = (TileEntityBFPickup) TileEntity.func_190200_a(world, pickup.func_189515_b(new NBTTagCompound()));
		assertEquals(new BlockPos(3, 64, 7), loaded.func_174877_v());
		assertEquals(2, loaded.maxDelay);
		assertFalse(loaded.filled);
		assertEquals(1, loaded.delay);
	}
}
