/*
 * On the client, makes sure the saved multiplayer server list holds an entry for one fixed
 * address. If none matches, it adds one named as the official server, gives it the mod's logo as a
 * Base64 icon when that resource exists, moves it to the top and saves the list.
 */
package ctb.lib;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.Base64;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ServerData;
import net.minecraft.client.multiplayer.ServerList;

import org.apache.commons.io.IOUtils;

public class ServerInjector {
	public static void addOfficialServer() {
		Minecraft mc = Minecraft.func_71410_x();
		File iconsDir = new File(mc.field_71412_D, "server-icons");
		// The icon directory is created under the game's data directory before the list is read.
		if (!iconsDir.exists()) {
			iconsDir.mkdirs();
		}

		try {
			ServerList serverList = new ServerList(mc);
			serverList.func_78853_a();
			boolean exists = false;

			for(int i = 0; i < serverList.func_78856_c(); ++i) {
				ServerData data = serverList.func_78850_a(i);
				// Only the address is compared, case-insensitively, so an entry under any name
				// stops the insert.
				if ("203.0.113.34".equalsIgnoreCase(data.field_78845_b)) {
					exists = true;
					break;
				}
			}

			if (!exists) {
				ServerData officialServer = new ServerData("Call to Battle Official Server", "203.0.113.34", false);

				// A missing logo or a read error still adds the entry, just without an icon.
				try (InputStream in = ServerInjector.class.getResourceAsStream("/assets/ctb/textures/gui/logo.png")) {
					if (in != null) {
						byte[] bytes = IOUtils.toByteArray(in);
						String base64 = Base64.getEncoder().encodeToString(bytes);
						officialServer.func_147407_a(base64);
					}
				} catch (IOException e) {
					e.printStackTrace();
				}

				serverList.func_78849_a(officialServer);
				// The new entry was appended last; moving it to index 0 puts it first before
				// saving.
				serverList.func_78857_a(serverList.func_78856_c() - 1, 0);
				serverList.func_78855_b();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
