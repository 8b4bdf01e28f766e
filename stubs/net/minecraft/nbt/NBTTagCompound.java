// Stand-in for Minecraft 1.12.2's NBTTagCompound: named tags kept in order, read and written in the NBT binary format (stubs/: not the game's code).
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * getTagList ignores its type argument in this stub, unlike the game's, which returns an empty
 * list when a non-empty list holds another tag type.
 */
public class NBTTagCompound {
	final Map<String, Object> tags = new LinkedHashMap<>();

	/** getKeySet */
	public Set<String> func_150296_c() { return tags.keySet(); }
	/** hasKey */
	public boolean func_74764_b(String key) { return tags.containsKey(key); }

	public void func_74774_a(String key, byte v) { tags.put(key, v); }
	public void func_74777_a(String key, short v) { tags.put(key, v); }
	public void func_74768_a(String key, int v) { tags.put(key, v); }
	public void func_74780_a(String key, double v) { tags.put(key, v); }
	public void func_74778_a(String key, String v) { tags.put(key, v); }
	public void func_74773_a(String key, byte[] v) { tags.put(key, v); }
	public void func_74783_a(String key, int[] v) { tags.put(key, v); }
	public void func_74757_a(String key, boolean v) { tags.put(key, (byte) (v ? 1 : 0)); }
	/** setTag: a compound or a list */
	public void func_74782_a(String key, Object tag) { tags.put(key, tag); }

	private Number num(String key) { Object o = tags.get(key); return o instanceof Number ? (Number) o : 0; }
	public byte func_74771_c(String key) { return num(key).byteValue(); }
	public short func_74765_d(String key) { return num(key).shortValue(); }
	public int func_74762_e(String key) { return num(key).intValue(); }
	public double func_74769_h(String key) { return num(key).doubleValue(); }
	public boolean func_74767_n(String key) { return num(key).byteValue() != 0; }
	public String func_74779_i(String key) { Object o = tags.get(key); return o instanceof String ? (String) o : ""; }
	public byte[] func_74770_j(String key) { Object o = tags.get(key); return o instanceof byte[] ? (byte[]) o : new byte[0]; }
	public int[] func_74759_k(String key) { Object o = tags.get(key); return o instanceof int[] ? (int[]) o : new int[0]; }
	/** getCompoundTag: a new empty compound when missing */
	public NBTTagCompound func_74775_l(String key) { Object o = tags.get(key); return o instanceof NBTTagCompound ? (NBTTagCompound) o : new NBTTagCompound(); }
	/** getTagList */
	public NBTTagList func_150295_c(String key, int type) { Object o = tags.get(key); return o instanceof NBTTagList ? (NBTTagList) o : new NBTTagList(); }

	/** copy */
	public NBTTagCompound func_74737_b() {
		NBTTagCompound c = new NBTTagCompound();
		// Only nested compounds are deep-copied here; lists and arrays stay shared with the
		// original, unlike the game's copy, which copies every tag.
		tags.forEach((k, v) -> c.tags.put(k, v instanceof NBTTagCompound ? ((NBTTagCompound) v).func_74737_b() : v));
		return c;
	}

	/**
	 * Equality compares map strings, so a byte 1 equals an int 1, and equal byte or int arrays
	 * differ by identity, unlike the game's tag-by-tag comparison.
	 */
	@Override public boolean equals(Object o) { return o instanceof NBTTagCompound && o.toString().equals(toString()); }
	@Override public int hashCode() { return toString().hashCode(); }
	@Override public String toString() { return tags.toString(); }

	// The NBT binary format: a tag type byte, a name, then the payload.
	static int typeOf(Object v) {
		if (v instanceof Byte) return 1;
		if (v instanceof Short) return 2;
		if (v instanceof Integer) return 3;
		if (v instanceof Long) return 4;
		if (v instanceof Float) return 5;
		if (v instanceof Double) return 6;
		if (v instanceof byte[]) return 7;
		if (v instanceof String) return 8;
		if (v instanceof NBTTagList) return 9;
		if (v instanceof NBTTagCompound) return 10;
		return 11;
	}

	static void writePayload(Object v, DataOutput out) throws IOException {
		switch (typeOf(v)) {
		case 1: out.writeByte((Byte) v); break;
		case 2: out.writeShort((Short) v); break;
		case 3: out.writeInt((Integer) v); break;
		case 4: out.writeLong((Long) v); break;
		case 5: out.writeFloat((Float) v); break;
		case 6: out.writeDouble((Double) v); break;
		case 7: out.writeInt(((byte[]) v).length); out.write((byte[]) v); break;
		case 8: out.writeUTF((String) v); break;
		case 9: ((NBTTagList) v).write(out); break;
		case 10:
			for (Map.Entry<String, Object> e : ((NBTTagCompound) v).tags.entrySet()) {
				out.writeByte(typeOf(e.getValue()));
				out.writeUTF(e.getKey());
				writePayload(e.getValue(), out);
			}
			out.writeByte(0);
			break;
		default:
			int[] ints = (int[]) v;
			out.writeInt(ints.length);
			for (int i : ints) out.writeInt(i);
		}
	}

	static Object readPayload(int type, DataInput in) throws IOException {
		switch (type) {
		case 1: return in.readByte();
		case 2: return in.readShort();
		case 3: return in.readInt();
		case 4: return in.readLong();
		case 5: return in.readFloat();
		case 6: return in.readDouble();
		case 7: { byte[] b = new byte[in.readInt()]; in.readFully(b); return b; }
		case 8: return in.readUTF();
		case 9: return NBTTagList.read(in);
		case 10: {
			NBTTagCompound c = new NBTTagCompound();
			// No nesting-depth or size limit applies, unlike the game's reader, which throws past
			// depth 512.
			for (int t = in.readByte(); t != 0; t = in.readByte()) {
				String key = in.readUTF();
				c.tags.put(key, readPayload(t, in));
			}
			return c;
		}
		case 11: { int[] a = new int[in.readInt()]; for (int i = 0; i < a.length; i++) a[i] = in.readInt(); return a; }
		// Long arrays, type 12, throw here though the game reads them.
		default: throw new IOException("Unknown NBT tag type " + type);
		}
	}
}
