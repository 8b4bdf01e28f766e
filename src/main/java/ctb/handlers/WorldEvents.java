package ctb.handlers;

import ctb.CTB;
import ctb.CTBServerTicker;
import ctb.loading.Settings;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

import net.minecraft.nbt.CompressedStreamTools;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.common.DimensionManager;
import net.minecraftforge.common.ForgeChunkManager;
import net.minecraftforge.event.world.WorldEvent;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.eventhandler.EventPriority;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

public class WorldEvents {

	@SubscribeEvent
	public void resetChunkTicket(WorldEvent.Unload event) {
		// Only the overworld's unload clears the gamemode and the ticket; other dimensions unload
		// while the game goes on.
		if ((event.getWorld() != null) && (event.getWorld().field_72995_K == false) && event.getWorld().field_73011_w.getDimension() == 0) {
			CTBServerTicker.gamemode = null;
			ForgeChunkManager.releaseTicket(CTBServerTicker.chunkLoadTicket);
			CTBServerTicker.chunkLoadTicket = null;
		}
	}

	@SubscribeEvent
	public void createChunkTicket(WorldEvent.Load event) {
		if ((event.getWorld() != null) && (event.getWorld().field_72995_K == false) && (CTBServerTicker.chunkLoadTicket == null)) {
			ForgeChunkManager.setForcedChunkLoadingCallback(CTB.instance, new CTBLoadingCallback());
			CTBServerTicker.chunkLoadTicket = ForgeChunkManager.requestTicket(CTB.instance,
					FMLCommonHandler.instance().getMinecraftServerInstance().func_130014_f_(), ForgeChunkManager.Type.NORMAL);
		}
	}

	/**
	 * How settings.dat works:
	 * 
	 * Saving: the data is written to settings.dat_new, the current settings.dat is moved to settings.dat_old,
	 * then settings.dat_new replaces settings.dat.
	 * Loading: if settings.dat is missing or fails to read (a broken file is deleted), settings.dat_old is read instead.
	 * If that fails as well, loading continues with the default values.
	 */

	@SubscribeEvent(priority = EventPriority.HIGHEST)
	public void onWorldLoad(WorldEvent.Load event) {
		// HIGHEST priority reads the settings before handlers at lower priority see this load.
		if (event.getWorld().field_72995_K == false && event.getWorld().field_73011_w.getDimension() == 0) {//overworld only
			NBTTagCompound compound = null;
			boolean failed = false;
			// Defaults are set first, so values missing from the file, or from both files, keep
			// their defaults.
			CTBDataHandler.setDefaultValues();
			File dir = DimensionManager.getCurrentSaveRootDirectory();
			String fileName = "/ctb";
			File folder = new File(dir, fileName);
			folder.mkdirs();
			File settingsFile = new File(dir, fileName + "/settings.dat");
			if (settingsFile.exists()) {
				try (FileInputStream in = new FileInputStream(settingsFile)) {
					compound = CompressedStreamTools.func_74796_a(in);
				} catch (Exception exception) {
					failed = true;
					// The unreadable primary file is deleted, and the backup is then read instead.
					settingsFile.delete();
					System.out.println("<<<ERROR>>> Call to Battle settings.dat failed to load. Switching to backup. It is recommended to save a copy of the backup");
				}
			} else {
				failed = true;
			}

			if (failed) {
				settingsFile = new File(dir, fileName + "/settings.dat_old");
				if (settingsFile.exists()) {
					try {
						compound = CompressedStreamTools.func_74796_a(new FileInputStream(settingsFile));
					} catch (Exception exception) {
						System.out.println("<<<ERROR>>> Call to Battle backup settings.dat failed to load! I hope you made your own backup.....");
					}
				}
			}

			if (compound != null) {
				// readFile must run before hasGame, which checks the state just loaded.
				CTBDataHandler.readFile(compound);
			}
			if (CTBDataHandler.hasGame()) {// a saved game is still running: end it and start a vote
				CTBServerTicker.winner = 1;
				CTBDataHandler.gameType = "Assault";
				new DataRecieveClient(true, null);
				new DataRecieveClient(true, null, 3);
				CTBServerTicker.startVote();
			}

			CTBServerTicker.search = true;

			File namesFile = new File(dir, fileName + "/sp_names.dat");
			if (namesFile.exists()) {
				NBTTagCompound namesCompound = null;
				try {
					namesCompound = CompressedStreamTools.func_74796_a(new FileInputStream(namesFile));
				} catch (Exception e) {
					e.printStackTrace();
				}
				if (namesCompound != null) {
					NBTTagCompound namesTag = namesCompound.func_74775_l("SpecialNames");
					// Names are stored as a count plus name_0 … name_(size-1). For example, size 2
					// reads name_0 and name_1. They are appended to specialNames and do not
					// replace it.
					int size = namesTag.func_74762_e("size");
					for (int i = 0 ; i < size; i++) {
						CTBServerTicker.specialNames.add(namesTag.func_74779_i("name_" + i));
					}
				}
			}
		}else if(event.getWorld().field_72995_K) {
			Settings.readValues();
		}
	}

	@SubscribeEvent
	public void onWorldUnload(WorldEvent.Unload event) {
		if (event.getWorld().field_72995_K == false) {
			// Every server world unload writes the data again.
			writeData();
		}
	}

	/**
	 * Order matters: the new file is written fully before the current file becomes the backup.
	 * renameTo results are not checked. If a rename fails, the leftover file is deleted, and
	 * loading then falls back to settings.dat_old.
	 */
	static void writeData() {
		NBTTagCompound compound = new NBTTagCompound();
		CTBDataHandler.writeFile(compound);
		File folder = new File(DimensionManager.getCurrentSaveRootDirectory(), "/ctb");
		if (folder.exists() == false) {
			folder.mkdirs();
		}

		String fileName = "/ctb/settings";
		File dir = DimensionManager.getCurrentSaveRootDirectory();
		try {

			// sp_names.dat is written only when there is at least one name.
			if (!CTBServerTicker.specialNames.isEmpty()) {
				NBTTagCompound sbCompound = new NBTTagCompound();
				NBTTagCompound namesTag = new NBTTagCompound();
				sbCompound.func_74782_a("SpecialNames", namesTag);
				namesTag.func_74768_a("size", CTBServerTicker.specialNames.size());
				for (int i = 0 ; i < CTBServerTicker.specialNames.size(); i++) {
					namesTag.func_74778_a("name_" + i, CTBServerTicker.specialNames.get(i));
				}
				File namesFile = new File(dir, "ctb/sp_names.dat");
				CompressedStreamTools.func_74799_a(sbCompound, new FileOutputStream(namesFile));
			}


			// "/ctb/settings" plus ".dat_new" gives ctb/settings.dat_new under the save root.
			File newFile = new File(dir, fileName + ".dat_new");
			File oldFile = new File(dir, fileName + ".dat_old");
			File currentFile = new File(dir, fileName + ".dat");

			// Write the compound to the new file
			CompressedStreamTools.func_74799_a(compound, new FileOutputStream(newFile));

			// Manage old and current files
			if (oldFile.exists()) {
				oldFile.delete();  // Delete the existing old file if it exists
			}

			currentFile.renameTo(oldFile);  // Rename the current file to the old file

			if (currentFile.exists()) {
				currentFile.delete();  // Delete the current file if it is still there
			}

			newFile.renameTo(currentFile);  // Rename the new file to the current file

			if (newFile.exists()) {
				newFile.delete();  // Delete the new file if it still exists
			}

		} catch (Exception exception) {
			// Any failure is only printed, and the files stay as far as the steps got.
			exception.printStackTrace();
		}

	}

}
