// Stand-in for Minecraft 1.12.2's TileEntity: its world, position and saved id (stubs/: not the game's code).
package net.minecraft.tileentity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SPacketUpdateTileEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class TileEntity {
	private static final Map<ResourceLocation, Class<? extends TileEntity>> REGISTRY = new HashMap<>();
	private static final Map<Class<? extends TileEntity>, ResourceLocation> NAMES = new HashMap<>();

	/** world */
	protected World field_145850_b;
	/** pos */
	protected BlockPos field_174879_c = BlockPos.field_177992_a;

	/** register */
	public static void func_190560_a(String id, Class<? extends TileEntity> clazz) {
		ResourceLocation name = new ResourceLocation(id);
		REGISTRY.put(name, clazz);
		NAMES.put(clazz, name);
	}

	/** create: a new tile entity of the saved id, read from the compound; null for an unknown id */
	public static TileEntity func_190200_a(World world, NBTTagCompound compound) {
		Class<? extends TileEntity> clazz = REGISTRY.get(new ResourceLocation(compound.func_74779_i("id")));
		if (clazz == null) return null;
		// A failing constructor or readFromNBT throws out of this stub; the game's logs the
		// failure and returns null.
		try {
			TileEntity te = clazz.getDeclaredConstructor().newInstance();
			te.func_145834_a(world);
			te.func_145839_a(compound);
			return te;
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}

	/** readFromNBT */
	public void func_145839_a(NBTTagCompound compound) {
		this.field_174879_c = new BlockPos(compound.func_74762_e("x"), compound.func_74762_e("y"), compound.func_74762_e("z"));
	}

	/** writeToNBT */
	public NBTTagCompound func_189515_b(NBTTagCompound compound) {
		ResourceLocation name = NAMES.get(getClass());
		if (name == null) throw new RuntimeException(getClass() + " is missing a mapping! This is a bug!");
		compound.func_74778_a("id", name.toString());
		compound.func_74768_a("x", field_174879_c.func_177958_n());
		compound.func_74768_a("y", field_174879_c.func_177956_o());
		compound.func_74768_a("z", field_174879_c.func_177952_p());
		return compound;
	}

	/** setWorld */
	public void func_145834_a(World world) { this.field_145850_b = world; }
	/** getPos */
	public BlockPos func_174877_v() { return field_174879_c; }
	/** setPos */
	public void func_174878_a(BlockPos pos) { this.field_174879_c = pos; }
	/** getUpdatePacket */
	public SPacketUpdateTileEntity func_189518_D_() { return null; }
	/** getUpdateTag */
	public NBTTagCompound func_189517_E_() { return func_189515_b(new NBTTagCompound()); }
	public void onDataPacket(NetworkManager net, SPacketUpdateTileEntity pkt) {}
}
