/*
 * Tests the remapSchematic command through Game.command, which returns the command's reply as
 * text. The first test writes a compressed NBT schematic to mcDir/houses/barn.schematic, with a
 * BlockIDs table and a Blocks byte array. It then runs the command and reads the file back to
 * check the names and the untouched block data. The second test checks the usage and missing-file
 * replies.
 */
package ctb.command;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

import org.junit.jupiter.api.Test;

import ctb.CTB;
import ctb.Game;
import net.minecraft.block.Block;
import net.minecraft.nbt.CompressedStreamTools;
import net.minecraft.nbt.NBTTagCompound;

class CommandRemapSchematicTest {
	@Test
	void remapWritesEachRegisteredBlocksIdAndName() throws Exception {
		Game.start();
		File dir = new File(CTB.mcDir, "houses");
		dir.mkdirs();
		NBTTagCompound schematic = new NBTTagCompound();
		NBTTagCompound ids = new NBTTagCompound();
		// Maps the sandbag's numeric id to a stale name; after the remap it must read ctb:sandbag.
		ids.func_74778_a("" + Block.func_149682_b(CTB.sandbag), "ctb:old_name");
		ids.func_74778_a("1", "minecraft:stone");
		schematic.func_74782_a("BlockIDs", ids);
		// Two bytes of block data, used to check that the command keeps the Blocks array's length.
		schematic.func_74773_a("Blocks", new byte[] { 1, 2 });
		try (FileOutputStream out = new FileOutputStream(new File(dir, "barn.schematic"))) {
			CompressedStreamTools.func_74799_a(schematic, out);
		}

		// The name is given relative to mcDir and without the .schematic extension.
		assertEquals("Schematic remapped successfully.\n", Game.command("remapSchematic houses/barn"));

		NBTTagCompound read;
		try (FileInputStream in = new FileInputStream(new File(dir, "barn.schematic"))) {
			read = CompressedStreamTools.func_74796_a(in);
		}
		NBTTagCompound blockIDs = read.func_74775_l("BlockIDs");
		assertEquals("ctb:sandbag", blockIDs.func_74779_i("" + Block.func_149682_b(CTB.sandbag)));
		// Barbed wire had no entry beforehand, so the remap adds ids for registered blocks that
		// were missing, while the stone entry stays.
		assertEquals("ctb:barbed_wire", blockIDs.func_74779_i("" + Block.func_149682_b(CTB.barbedWire)));
		assertEquals("minecraft:stone", blockIDs.func_74779_i("1"));
		assertEquals(2, read.func_74770_j("Blocks").length);
	}

	@Test
	void wrongArgumentCountAndMissingFileAnswerWithErrors() {
		assertTrue(Game.command("remapSchematic").contains("Usage: /remapSchematic <schematic file name>"));
		assertTrue(Game.command("remapSchematic a b").contains("Usage"));
		// With no file at that name, the command answers with an error instead of writing
		// anything.
		assertTrue(Game.command("remapSchematic nowhere").contains("Schematic file does not exist."));
	}
}
