/*
 * Implements a server command that rewrites a schematic's BlockIDs table so that each block in
 * BlockLoader.blockList maps its current numeric block ID to its registry name. The single
 * argument names a file relative to CTB.mcDir, with ".schematic" appended. The file is read as
 * compressed NBT, changed in memory and written back over itself.
 */
package ctb.command;

import ctb.CTB;
import ctb.loading.BlockLoader;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

import net.minecraft.block.Block;
import net.minecraft.command.CommandBase;
import net.minecraft.command.CommandException;
import net.minecraft.command.ICommandSender;
import net.minecraft.command.WrongUsageException;
import net.minecraft.nbt.CompressedStreamTools;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ResourceLocation;

public class CommandRemapSchematic extends CommandBase {

	public String func_71517_b() {
		return "remapSchematic";
	}

	@Override
	public String func_71518_a(ICommandSender sender) {
		return "/remapSchematic <schematic file name>";
	}

	@Override
	public void func_184881_a(MinecraftServer server, ICommandSender sender, String[] args) throws CommandException {
		if (args.length != 1) {
			throw new WrongUsageException("Usage: /remapSchematic <schematic file name>");
		}

		String schematicPath = args[0];
		// An argument of "maps/base" resolves to CTB.mcDir/maps/base.schematic, so subfolders are
		// given with slashes and without the extension.
		File schematicFile = new File(CTB.mcDir, schematicPath + ".schematic");
		if (!schematicFile.exists()) {
			throw new CommandException("Schematic file does not exist.");
		}

		try {
			NBTTagCompound schematicNBT = CompressedStreamTools.func_74796_a(new FileInputStream(schematicFile));
			NBTTagCompound blockIDs = schematicNBT.func_74775_l("BlockIDs");
			schematicNBT.func_74770_j("Blocks");

			// Update block IDs and names
			for (Block block : BlockLoader.blockList) {
				ResourceLocation resourcelocation = Block.field_149771_c.func_177774_c(block);
				// The key is the decimal ID text, so block ID 201 is stored under "201". An
				// existing entry for that ID is overwritten, and entries for other IDs are left in
				// place.
				blockIDs.func_74778_a("" + Block.func_149682_b(block), resourcelocation.toString());
			}

			// Save updated schematic file
			CompressedStreamTools.func_74799_a(schematicNBT, new FileOutputStream(schematicFile));
			// Reports success to the sender only after the whole file has been written.
			func_152373_a(sender, this, "Schematic remapped successfully.");
		} catch (IOException e) {
			// Read and write errors become a CommandException, so the message reaches the sender
			// rather than the log.
			throw new CommandException("Failed to remap schematic: " + e.getMessage());
		}
	}

}
