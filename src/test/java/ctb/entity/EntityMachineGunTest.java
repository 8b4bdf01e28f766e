/*
 * Saves a manned machine gun entity to NBT, compresses it to bytes, and reads it into a new
 * entity. It checks that the gun item, the gun's tag and the gunner all come back. createNBTData
 * gives the gun stack a tag to compare, and the gunner read back is the same player object.
 */
package ctb.entity;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;

import org.junit.jupiter.api.Test;

import ctb.CTB;
import ctb.Game;
import ctb.items.ItemGun;
import host.Launcher;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompressedStreamTools;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;

class EntityMachineGunTest {
	@Test
	void aMannedGunSavedAndReadBackHoldsItsGunAndGunner() throws IOException {
		Game.start();
		World world = Launcher.server.func_71218_a(0);
		EntityMachineGun mg = new EntityMachineGun(world);
		mg.gunStack = new ItemStack(CTB.fg42);
		((ItemGun) CTB.fg42).createNBTData(mg.gunStack);
		// Using the gun with the player makes that player its gunner.
		mg.func_184230_a(Launcher.player, EnumHand.MAIN_HAND);
		NBTTagCompound saved = new NBTTagCompound();
		mg.func_70014_b(saved);
		ByteArrayOutputStream file = new ByteArrayOutputStream();
		// The compressed byte stream stands in for a save file, so the read goes through the same
		// format.
		CompressedStreamTools.func_74799_a(saved, file);

		EntityMachineGun read = new EntityMachineGun(world);
		read.func_70037_a(CompressedStreamTools.func_74796_a(new ByteArrayInputStream(file.toByteArray())));

		assertSame(CTB.fg42, read.gunStack.func_77973_b());
		assertEquals(mg.gunStack.func_77978_p(), read.gunStack.func_77978_p());
		// The gunner is resolved to the live player instance in the world, not a copy.
		assertSame(Launcher.player, read.gunner);
	}
}
