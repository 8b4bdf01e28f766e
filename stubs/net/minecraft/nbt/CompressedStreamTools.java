// Stand-in for Minecraft 1.12.2's CompressedStreamTools: gzip NBT files (stubs/: not the game's code).
package net.minecraft.nbt;

import java.io.*;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public class CompressedStreamTools {
	/** readCompressed */
	public static NBTTagCompound func_74796_a(InputStream is) throws IOException {
		try (DataInputStream in = new DataInputStream(new BufferedInputStream(new GZIPInputStream(is)))) {
			return func_74794_a(in);
		}
	}

	/** writeCompressed */
	public static void func_74799_a(NBTTagCompound compound, OutputStream os) throws IOException {
		try (DataOutputStream out = new DataOutputStream(new BufferedOutputStream(new GZIPOutputStream(os)))) {
			func_74800_a(compound, out);
		}
	}

	/** read: an uncompressed root compound */
	public static NBTTagCompound func_74794_a(DataInput in) throws IOException {
		if (in.readByte() != 10) throw new IOException("Root tag must be a named compound tag");
		in.readUTF();
		return (NBTTagCompound) NBTTagCompound.readPayload(10, in);
	}

	/** write: an uncompressed root compound */
	public static void func_74800_a(NBTTagCompound compound, DataOutput out) throws IOException {
		out.writeByte(10);
		out.writeUTF("");
		NBTTagCompound.writePayload(compound, out);
	}
}
