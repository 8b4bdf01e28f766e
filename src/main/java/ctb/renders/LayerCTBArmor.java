package ctb.renders;

import ctb.ctbplayer.CTBPlayer;
import ctb.items.ItemArmband;

import net.minecraft.client.renderer.entity.RenderPlayer;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

/**
 * The armour layer of RenderPlayerCustom: draws the armband a player wears (CTBPlayer's armband
 * slot) with the armband's model and texture.
 */
public class LayerCTBArmor implements LayerRenderer<EntityLivingBase>
{
	private final RenderPlayer renderer;

	public LayerCTBArmor(RenderPlayer renderer)
	{
		this.renderer = renderer;
	}

	@Override
	public void func_177141_a(EntityLivingBase entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch, float scale)
	{
		if (!(entity instanceof EntityPlayer))
			return;
		ItemStack armband = CTBPlayer.get((EntityPlayer) entity).getArmband();
		if (armband.func_77973_b() instanceof ItemArmband)
		{
			ItemArmband item = (ItemArmband) armband.func_77973_b();
			renderer.func_110776_a(new ResourceLocation(item.getArmorTexture(armband, entity, EntityEquipmentSlot.CHEST, null)));
			item.getArmbandModel(entity).func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
		}
	}

	@Override
	public boolean func_177142_b()
	{
		return false;
	}
}
