// Stand-in for Minecraft 1.12.2's EntityPlayer (stubs/: not the game's code).
package net.minecraft.entity.player;

import com.mojang.authlib.GameProfile;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.ContainerPlayer;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;

public class EntityPlayer extends EntityLivingBase {
	private final GameProfile gameProfile;
	/** inventory */
	public InventoryPlayer field_71071_by = new InventoryPlayer(this);
	/** capabilities */
	public PlayerCapabilities field_71075_bZ = new PlayerCapabilities();
	/** inventoryContainer: the player's own inventory screen */
	public Container field_71069_bz;
	/** openContainer */
	public Container field_71070_bA;
	/** Forge: the eyes' height above the feet */
	public float eyeHeight = getDefaultEyeHeight();
	/** cameraYaw, prevCameraYaw */
	public float field_71109_bG, field_71107_bF;

	public EntityPlayer(World world, GameProfile profile) {
		super(world);
		this.gameProfile = profile;
		this.field_96093_i = profile.getId();
		this.field_71069_bz = new ContainerPlayer(field_71071_by, !world.field_72995_K, this);
		this.field_71070_bA = field_71069_bz;
	}

	/** Forge: the standing eye height */
	public float getDefaultEyeHeight() { return 1.62F; }
	/** getYOffset */
	public double func_70033_W() { return -0.35D; }

	/** closeScreen: the one player here is also the client's, whose screen closes */
	public void func_71053_j() { Minecraft.func_71410_x().func_147108_a(null); }
	@Override public String func_70005_c_() { return gameProfile.getName(); }

	@Override public ItemStack func_184586_b(EnumHand hand) {
		return field_71071_by.func_70301_a(hand == EnumHand.MAIN_HAND ? field_71071_by.field_70461_c : 40);
	}

	@Override public void func_184611_a(EnumHand hand, ItemStack stack) {
		field_71071_by.func_70299_a(hand == EnumHand.MAIN_HAND ? field_71071_by.field_70461_c : 40, stack);
	}

	/** setItemStackToSlot: armour goes to inventory slots 36 (feet) to 39 (head) */
	public void func_184201_a(EntityEquipmentSlot slot, ItemStack stack) {
		if (slot == EntityEquipmentSlot.MAINHAND || slot == EntityEquipmentSlot.OFFHAND) func_184611_a(slot == EntityEquipmentSlot.MAINHAND ? EnumHand.MAIN_HAND : EnumHand.OFF_HAND, stack);
		else field_71071_by.func_70299_a(36 + slot.ordinal() - EntityEquipmentSlot.FEET.ordinal(), stack);
	}

	/** getItemStackFromSlot: an armour slot's stack, from inventory slots 36 (feet) to 39 (head) */
	public ItemStack func_184582_a(EntityEquipmentSlot slot) {
		return field_71071_by.func_70301_a(36 + slot.ordinal() - EntityEquipmentSlot.FEET.ordinal());
	}

	/** dropItem: the stack is thrown into the world in front of the player */
	public EntityItem func_71019_a(ItemStack stack, boolean traceItem) {
		if (stack.func_190926_b()) return null;
		EntityItem item = new EntityItem(field_70170_p, field_70165_t, field_70163_u + 1.32, field_70161_v, stack);
		field_70170_p.func_72838_d(item);
		return item;
	}
}
