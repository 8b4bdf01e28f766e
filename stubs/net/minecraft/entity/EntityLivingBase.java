// Stand-in for Minecraft 1.12.2's EntityLivingBase (stubs/: not the game's code).
package net.minecraft.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.ai.attributes.IAttribute;
import net.minecraft.entity.ai.attributes.IAttributeInstance;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;

public class EntityLivingBase extends Entity {
	/** attackingPlayer */
	public EntityPlayer field_70717_bb;
	private final Map<IAttribute, IAttributeInstance> attributes = new HashMap<>();

	/** activeItemStack: the item being used, e.g. eaten */
	protected ItemStack field_184627_bm = ItemStack.field_190927_a;
	/** activeItemStackUseCount: ticks of use left */
	protected int field_184628_bn;
	private EnumHand activeHand;

	private float health = 20.0F;
	/** jumpMovementFactor */
	public float field_70747_aH = 0.02F;
	/** renderYawOffset, prevRenderYawOffset */
	public float field_70761_aq, field_70760_ar;
	/** deathTime */
	public int field_70725_aQ;
	/** cameraPitch, prevCameraPitch */
	public float field_70726_aT, field_70727_aS;

	public EntityLivingBase(World world) { super(world); }

	/** entityInit, readEntityFromNBT, writeEntityToNBT: nothing of the stand-in's own is registered or saved */
	@Override protected void func_70088_a() {}
	@Override protected void func_70037_a(NBTTagCompound compound) {}
	@Override protected void func_70014_b(NBTTagCompound compound) {}

	/** getHealth */
	public float func_110143_aJ() { return health; }
	/** setHealth */
	public void func_70606_j(float health) { this.health = Math.max(0.0F, health); }
	/** attackEntityFrom: the amount comes off the health */
	@Override public boolean func_70097_a(DamageSource source, float amount) {
		func_70606_j(health - amount);
		return true;
	}

	/** getItemInUseCount */
	public int func_184605_cv() { return field_184627_bm.func_190926_b() ? 0 : field_184628_bn; }

	/** getAttackingEntity */
	public EntityLivingBase func_94060_bK() { return field_70717_bb; }

	/** getHeldItemMainhand */
	public ItemStack func_184614_ca() { return func_184586_b(EnumHand.MAIN_HAND); }
	/** clearActivePotions: the stand-in has no potion effects */
	public void func_70674_bp() {}

	/** getEntityAttribute */
	public IAttributeInstance func_110148_a(IAttribute attribute) { return attributes.computeIfAbsent(attribute, a -> new IAttributeInstance()); }

	/** getHeldItem */
	public ItemStack func_184586_b(EnumHand hand) { return ItemStack.field_190927_a; }
	/** setHeldItem */
	public void func_184611_a(EnumHand hand, ItemStack stack) {}

	/** setActiveHand: starts using the held item for its use duration */
	public void func_184598_c(EnumHand hand) {
		ItemStack stack = func_184586_b(hand);
		if (stack.func_190926_b()) return;
		this.activeHand = hand;
		this.field_184627_bm = stack;
		this.field_184628_bn = stack.func_77973_b().func_77626_a(stack);
	}

	/** onUpdate: one tick; an item used to its end is finished and its result held */
	public void func_70071_h_() {
		if (field_184627_bm.func_190926_b() || --field_184628_bn > 0) return;
		ItemStack used = field_184627_bm;
		field_184627_bm = ItemStack.field_190927_a;
		func_184611_a(activeHand, used.func_77973_b().func_77654_b(used, field_70170_p, this));
	}
}
