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
	/** dimension */
	public int field_71093_bK;
	/** entityUniqueID */
	protected UUID field_96093_i = UUID.randomUUID();
	private static int nextEntityID;
	/** entityId */
	private final int field_145783_c = nextEntityID++;
	/** isDead */
	public boolean field_70128_L;
	/** rotationPitch */
	public float field_70125_A;
	private boolean invisible;
	/** ridingEntity */
	private Entity field_184239_as;
	/** riddenByEntities */
	private final List<Entity> field_184244_h = new ArrayList<>();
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
	/** setInvisible */
	public void func_82142_c(boolean invisible) { this.invisible = invisible; }
	/** setPosition */
	public void func_70107_b(double x, double y, double z) { field_70165_t = x; field_70163_u = y; field_70161_v = z; }
	/** setPositionAndUpdate */
	public void func_70634_a(double x, double y, double z) { func_70107_b(x, y, z); }
	/** getEyeHeight: a standing player's */
	public float func_70047_e() { return 1.62F; }
	/** startRiding: false when the entity has no free seat */
	public boolean func_184220_m(Entity entity) {
		if (!entity.func_184219_q(this)) return false;
		field_184239_as = entity;
		entity.field_184244_h.add(this);
		return true;
	}
	/** canFitPassenger: one seat */
	protected boolean func_184219_q(Entity passenger) { return field_184244_h.isEmpty(); }
	/** getRidingEntity */
	public Entity func_184187_bx() { return field_184239_as; }
	/** getServer */
	public MinecraftServer func_184102_h() { return field_70170_p instanceof WorldServer ? ((WorldServer) field_70170_p).func_73046_m() : null; }
}
