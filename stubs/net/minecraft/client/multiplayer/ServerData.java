// Stand-in for Minecraft 1.12.2's ServerData (stubs/: not the game's code).
package net.minecraft.client.multiplayer;

import net.minecraft.nbt.NBTTagCompound;

/**
 * Name, ip and icon as NBT; the lan flag is dropped here, though the game keeps it.
 */
public class ServerData {
	/** serverName */
	public String field_78847_a;
	/** serverIP */
	public String field_78845_b;
	private String icon;

	public ServerData(String name, String ip, boolean lan) {
		this.field_78847_a = name;
		this.field_78845_b = ip;
	}

	/** setBase64EncodedIconData */
	public void func_147407_a(String icon) { this.icon = icon; }

	/** getNBTCompound */
	public NBTTagCompound func_78836_a() {
		NBTTagCompound c = new NBTTagCompound();
		c.func_74778_a("name", field_78847_a);
		c.func_74778_a("ip", field_78845_b);
		if (icon != null) c.func_74778_a("icon", icon);
		return c;
	}

	/** getServerDataFromNBTCompound */
	public static ServerData func_78837_a(NBTTagCompound c) {
		ServerData d = new ServerData(c.func_74779_i("name"), c.func_74779_i("ip"), false);
		if (c.func_74764_b("icon")) d.icon = c.func_74779_i("icon");
		return d;
	}
}
