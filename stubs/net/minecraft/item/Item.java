// Stand-in for Minecraft 1.12.2's Item (stubs/: not the game's code).
package net.minecraft.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.tileentity.TileEntityItemStackRenderer;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.RegistryNamespaced;
import net.minecraft.world.World;

public class Item {
	/** REGISTRY: every item by name, with its numeric id */
	public static final RegistryNamespaced<ResourceLocation, Item> field_150901_e = new RegistryNamespaced<>();

	/** BLOCK_TO_ITEM: each block's item */
	protected static final Map<Block, Item> field_179220_a = new HashMap<>();

	protected int field_77777_bU = 64;
	private ResourceLocation registryName;
	private String unlocalizedName;

	public final Item setRegistryName(String name) {
		this.registryName = new ResourceLocation(name.contains(":") ? name : "ctb:" + name);
		return this;
	}

	public final Item setRegistryName(ResourceLocation name) {
		this.registryName = name;
		return this;
	}

	public final ResourceLocation getRegistryName() { return registryName; }

	/** getByNameOrId */
	public static Item func_111206_d(String name) { return field_150901_e.func_82594_a(new ResourceLocation(name)); }
	/** getItemFromBlock: null for a block without an item */
	public static Item func_150898_a(Block block) { return field_179220_a.get(block); }

	/** setUnlocalizedName */
	public Item func_77655_b(String name) { this.unlocalizedName = name; return this; }
	/** getUnlocalizedName */
	public String func_77658_a() { return "item." + unlocalizedName; }
	/** setMaxStackSize */
	public Item func_77625_d(int size) { this.field_77777_bU = size; return this; }
	/** getItemStackLimit */
	public int func_77639_j() { return field_77777_bU; }
	/** Forge's getItemStackLimit(stack) */
	public int getItemStackLimit(ItemStack stack) { return func_77639_j(); }
	/** setCreativeTab */
	public Item func_77637_a(CreativeTabs tab) { return this; }
	/** onItemRightClick */
	public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer player, EnumHand hand) { return new ActionResult<>(EnumActionResult.PASS, player.func_184586_b(hand)); }
	/** onItemUseFinish: called when the player has used the item for its use duration */
	public ItemStack func_77654_b(ItemStack stack, World world, EntityLivingBase entity) { return stack; }
	/** getMaxItemUseDuration */
	public int func_77626_a(ItemStack stack) { return 0; }
	/** getItemUseAction */
	public EnumAction func_77661_b(ItemStack stack) { return EnumAction.NONE; }

	private TileEntityItemStackRenderer teisr;

	/** The renderer of the item's built-in model (Forge). */
	public void setTileEntityItemStackRenderer(TileEntityItemStackRenderer teisr) { this.teisr = teisr; }
	public TileEntityItemStackRenderer getTileEntityItemStackRenderer() { return teisr; }
}
