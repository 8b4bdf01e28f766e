// Stand-in for Minecraft 1.12.2's Entity (stubs/: not the game's code).
package net.minecraft.entity;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.minecraft.command.ICommandSender;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.item.ItemStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.MathHelper;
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
	/** prevPosX, prevPosY, prevPosZ: where the entity was a tick ago */
	public double field_70169_q, field_70167_r, field_70166_s;
	/** rotationYaw */
	public float field_70177_z;
	/** ticksExisted */
	public int field_70173_aa;
	/** fire: ticks left burning */
	private int field_190534_ay;
	private boolean sneaking;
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
}
