// Stand-in for Minecraft 1.12.2's Entity (stubs/: not the game's code).
package net.minecraft.entity;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.minecraft.command.ICommandSender;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;

public class Entity implements ICommandSender {
	/** world */
	public World field_70170_p;
	/** posX, posY, posZ */
	public double field_70165_t, field_70163_u, field_70161_v;
	/** rotationYaw */
	public float field_70177_z;
	/** distanceWalkedModified */
	public float field_70140_Q;
	/** dimension */
	public int field_71093_bK;
	/** entityUniqueID */
	protected UUID field_96093_i = UUID.randomUUID();
	private static int nextEntityID;
	/** entityId */
	private final int field_145783_c = nextEntityID++;
	/** isDead */
	public boolean field_70128_L;
	/** The messages sent to this entity, in order. */
	public final List<ITextComponent> messages = new ArrayList<>();

	public Entity(World world) { this.field_70170_p = world; }

	/** attackEntityFrom: a plain entity takes no damage */
	public boolean func_70097_a(net.minecraft.util.DamageSource source, float amount) { return false; }

	@Override public String func_70005_c_() { return "entity"; }
	@Override public void func_145747_a(ITextComponent component) { messages.add(component); }
	/** getUniqueID */
	public UUID func_110124_au() { return field_96093_i; }
	/** getEntityId */
	public int func_145782_y() { return field_145783_c; }
	/** setDead */
	public void func_70106_y() { field_70128_L = true; }
	/** getDisplayName */
	public ITextComponent func_145748_c_() { return new TextComponentString(func_70005_c_()); }
	/** getServer */
	public MinecraftServer func_184102_h() { return field_70170_p instanceof WorldServer ? ((WorldServer) field_70170_p).func_73046_m() : null; }
}
