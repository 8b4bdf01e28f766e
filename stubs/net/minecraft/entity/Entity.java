// Stand-in for Minecraft 1.12.2's Entity (stubs/: not the game's code).
package net.minecraft.entity;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.minecraft.command.ICommandSender;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.Vec3d;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.world.World;

public abstract class Entity implements ICommandSender {
	/** world */
	public World field_70170_p;
	/** posX, posY, posZ */
	public double field_70165_t, field_70163_u, field_70161_v;
	/** rotationYaw, rotationPitch: in degrees */
	public float field_70177_z, field_70125_A;
	/** width, height */
	public float field_70130_N = 0.6F, field_70131_O = 1.8F;
	/** distanceWalkedModified */
	public float field_70140_Q;
	/** prevDistanceWalkedModified: distanceWalkedModified a tick ago */
	public float field_70141_P;
	/** dimension */
	public int field_71093_bK;
	/** entityUniqueID */
	protected UUID field_96093_i = UUID.randomUUID();
	private static int nextEntityID;
	/** entityId */
	private final int field_145783_c = nextEntityID++;
	/** isDead */
	public boolean field_70128_L;
	/** prevPosX, prevPosY, prevPosZ: where the entity was a tick ago */
	public double field_70169_q, field_70167_r, field_70166_s;
	/** ticksExisted */
	public int field_70173_aa;
	/** fire: ticks left burning */
	private int field_190534_ay;
	private boolean sneaking;
	private boolean invisible;
	/** ridingEntity */
	private Entity field_184239_as;
	/** riddenByEntities */
	private final List<Entity> field_184244_h = new ArrayList<>();
	/** The messages sent to this entity, in order. */
	public final List<ITextComponent> messages = new ArrayList<>();

	public Entity(World world) {
		this.field_70170_p = world;
		func_70088_a();
	}

	/** entityInit: called by the constructor */
	protected abstract void func_70088_a();
	/** readEntityFromNBT: what the entity itself holds */
	protected abstract void func_70037_a(NBTTagCompound compound);
	/** writeEntityToNBT */
	protected abstract void func_70014_b(NBTTagCompound compound);

	/** attackEntityFrom: a plain entity takes no damage */
	public boolean func_70097_a(net.minecraft.util.DamageSource source, float amount) { return false; }

	@Override public String func_70005_c_() { return "entity"; }
	@Override public void func_145747_a(ITextComponent component) { messages.add(component); }
	/** getUniqueID */
	public UUID func_110124_au() { return field_96093_i; }
	/** getEntityId */
	public int func_145782_y() { return field_145783_c; }
	/** onUpdate: one tick, from its world's; a plain entity does nothing */
	public void func_70071_h_() {}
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
	/** getPassengers */
	public List<Entity> func_184188_bt() { return new ArrayList<>(field_184244_h); }
	/** removePassengers */
	public void func_184226_ay() {
		for (Entity passenger : func_184188_bt()) passenger.field_184239_as = null;
		field_184244_h.clear();
	}
	/** getRidingEntity */
	public Entity func_184187_bx() { return field_184239_as; }

	/** setFire */
	public void func_70015_d(int seconds) { field_190534_ay = Math.max(field_190534_ay, seconds * 20); }
	/** isSneaking */
	public boolean func_70093_af() { return sneaking; }
	/** setSneaking */
	public void func_70095_a(boolean sneaking) { this.sneaking = sneaking; }
	/** getHorizontalFacing: the way the entity looks */
	public EnumFacing func_174811_aO() { return EnumFacing.func_176731_b(MathHelper.func_76128_c(field_70177_z * 4.0F / 360.0F + 0.5D) & 3); }

	/** entityDropItem: the stack lies at the entity's feet, raised by the offset */
	public EntityItem func_70099_a(ItemStack stack, float offsetY) {
		if (stack.func_190926_b()) return null;
		EntityItem item = new EntityItem(field_70170_p, field_70165_t, field_70163_u + offsetY, field_70161_v, stack);
		field_70170_p.func_72838_d(item);
		return item;
	}
	/** setSize */
	protected void func_70105_a(float width, float height) { field_70130_N = width; field_70131_O = height; }
	/** getEntityBoundingBox: its size about its position */
	public AxisAlignedBB func_174813_aQ() {
		double w = field_70130_N / 2.0D;
		return new AxisAlignedBB(field_70165_t - w, field_70163_u, field_70161_v - w, field_70165_t + w, field_70163_u + field_70131_O, field_70161_v + w);
	}
	/** getDistance */
	public double func_70011_f(double x, double y, double z) {
		double dx = field_70165_t - x, dy = field_70163_u - y, dz = field_70161_v - z;
		return Math.sqrt(dx * dx + dy * dy + dz * dz);
	}
	/** getLook: the unit vector of its rotation */
	public Vec3d func_70676_i(float partialTicks) {
		float yaw = -field_70177_z * 0.017453292F - (float) Math.PI, pitch = -field_70125_A * 0.017453292F;
		return new Vec3d(Math.sin(yaw) * -Math.cos(pitch), Math.sin(pitch), Math.cos(yaw) * -Math.cos(pitch));
	}
	/** playSound: in its world, at its position */
	public void func_184185_a(SoundEvent sound, float volume, float pitch) {
		field_70170_p.func_184148_a(null, field_70165_t, field_70163_u, field_70161_v, sound, SoundCategory.NEUTRAL, volume, pitch);
	}
	/** processInitialInteract: a plain entity does nothing when used */
	public boolean func_184230_a(EntityPlayer player, EnumHand hand) { return false; }
	/** canBeCollidedWith */
	public boolean func_70067_L() { return false; }
	/** getCollisionBorderSize */
	public float func_70111_Y() { return 0.0F; }
	/** Forge: the rider may use what it rides */
	public boolean canRiderInteract() { return false; }
}
