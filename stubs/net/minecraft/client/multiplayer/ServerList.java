// Stand-in for Minecraft 1.12.2's ServerList: the multiplayer list kept in servers.dat (stubs/: not the game's code).
package net.minecraft.client.multiplayer;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.nbt.CompressedStreamTools;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;

/**
 * Loads servers.dat when built and saves it on request; unlike the game's class, swapServers does
 * not save afterwards, and saving writes the file in place rather than through a temporary copy.
 */
public class ServerList {
	private final Minecraft mc;
	private final List<ServerData> servers = new ArrayList<>();

	public ServerList(Minecraft mc) {
		this.mc = mc;
		func_78853_a();
	}

	private File file() { return new File(mc.field_71412_D, "servers.dat"); }

	/** loadServerList */
	public void func_78853_a() {
		servers.clear();
		if (!file().exists()) return;
		try (FileInputStream in = new FileInputStream(file())) {
			NBTTagList list = CompressedStreamTools.func_74796_a(in).func_150295_c("servers", 10);
			for (int i = 0; i < list.func_74745_c(); i++) servers.add(ServerData.func_78837_a(list.func_150305_b(i)));
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/** saveServerList */
	public void func_78855_b() {
		NBTTagList list = new NBTTagList();
		for (ServerData d : servers) list.func_74742_a(d.func_78836_a());
		NBTTagCompound root = new NBTTagCompound();
		root.func_74782_a("servers", list);
		try (FileOutputStream out = new FileOutputStream(file())) {
			CompressedStreamTools.func_74799_a(root, out);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/** getServerData */
	public ServerData func_78850_a(int i) { return servers.get(i); }
	/** addServerData */
	public void func_78849_a(ServerData d) { servers.add(d); }
	/** countServers */
	public int func_78856_c() { return servers.size(); }
	/** swapServers */
	public void func_78857_a(int a, int b) {
		ServerData d = servers.get(a);
		servers.set(a, servers.get(b));
		servers.set(b, d);
	}
}
