// Stand-in for Minecraft 1.12.2's NBTTagList (stubs/: not the game's code).
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * getCompoundTagAt throws on a bad index or non-compound entry; the game's returns an empty
 * compound.
 */
public class NBTTagList {
	final List<Object> items = new ArrayList<>();

	/** appendTag */
	public void func_74742_a(Object tag) { items.add(tag); }
	/** tagCount */
	public int func_74745_c() { return items.size(); }
	/** getCompoundTagAt */
	public NBTTagCompound func_150305_b(int i) { return (NBTTagCompound) items.get(i); }

	void write(DataOutput out) throws IOException {
		out.writeByte(items.isEmpty() ? 0 : NBTTagCompound.typeOf(items.get(0)));
		out.writeInt(items.size());
		for (Object o : items) NBTTagCompound.writePayload(o, out);
	}

	static NBTTagList read(DataInput in) throws IOException {
		NBTTagList l = new NBTTagList();
		int type = in.readByte();
		for (int n = in.readInt(); n > 0; n--) l.items.add(NBTTagCompound.readPayload(type, in));
		return l;
	}

	@Override public String toString() { return items.toString(); }
}
