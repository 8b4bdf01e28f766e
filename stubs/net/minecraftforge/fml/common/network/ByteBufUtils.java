// Stand-in for Forge 1.12.2's ByteBufUtils: strings, NBT compounds and item stacks on a ByteBuf (stubs/: not Forge's code).
package net.minecraftforge.fml.common.network;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.ByteBufInputStream;
import io.netty.buffer.ByteBufOutputStream;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompressedStreamTools;
import net.minecraft.nbt.NBTTagCompound;

public class ByteBufUtils {
	/**
	 * The length goes as a fixed 4-byte int with no size limit, unlike Forge, which writes a
	 * varint and rejects over-long strings.
	 */
	public static void writeUTF8String(ByteBuf to, String string) {
		byte[] bytes = string.getBytes(StandardCharsets.UTF_8);
		to.writeInt(bytes.length);
		to.writeBytes(bytes);
	}

	public static String readUTF8String(ByteBuf from) {
		return from.readCharSequence(from.readInt(), StandardCharsets.UTF_8).toString();
	}

	public static void writeTag(ByteBuf to, NBTTagCompound tag) {
		try {
			CompressedStreamTools.func_74800_a(tag, new ByteBufOutputStream(to));
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
	}

	public static NBTTagCompound readTag(ByteBuf from) {
		try {
			return CompressedStreamTools.func_74794_a(new ByteBufInputStream(from));
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
	}

	public static void writeItemStack(ByteBuf to, ItemStack stack) { writeTag(to, stack.func_77955_b(new NBTTagCompound())); }

	public static ItemStack readItemStack(ByteBuf from) { return new ItemStack(readTag(from)); }
}
