/*
 * Draws a player's CTB uniform by rendering the renderer's own biped model again for each worn CTB
 * piece. Each pass binds that piece's texture and shows only the parts its slot covers. It then
 * draws the armband's model posed to match the player's arm. Non-player entities are skipped.
 */
package ctb.renders;

import static net.minecraft.inventory.EntityEquipmentSlot.*;

import ctb.ctbplayer.CTBPlayer;
import ctb.items.ItemArmband;
import ctb.items.ItemCTBArmor;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.renderer.entity.RenderPlayer;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

/**
 * The armour layer of RenderPlayerCustom: draws the uniform pieces in the armour slots on the
 * player's model with their textures, and the armband a player wears (CTBPlayer's armband slot)
 * with the armband's model and texture, on the player's left arm.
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
		// The renderer's own model is reused, so each piece is drawn in the player's current pose.
		ModelBiped model = (ModelBiped) renderer.field_77045_g;
		for (EntityEquipmentSlot slot : new EntityEquipmentSlot[] {CHEST, LEGS, FEET, HEAD})
		{
			ItemStack stack = ((EntityPlayer) entity).func_184582_a(slot);
			if (stack.func_77973_b() instanceof ItemCTBArmor)
			{
				// The texture path is built from the item's texture name: a texture "coat" gives
				// "<armor domain>:textures/model/armor/coat.jpg".
				renderer.func_110776_a(new ResourceLocation(ItemCTBArmor.GLOBAL_ARMOR_RESOURCE_LOCATION + ":textures/model/armor/" + ((ItemCTBArmor) stack.func_77973_b()).texture + ".jpg"));
				// All five visibility flags are set for every piece, so parts shown for an earlier
				// slot do not carry over. CHEST and LEGS both show one part, and LEGS and FEET
				// both show another.
				model.field_78116_c.field_78806_j = slot == HEAD;
				model.field_78115_e.field_78806_j = slot == CHEST || slot == LEGS;
				model.field_178723_h.field_78806_j = model.field_178724_i.field_78806_j = slot == CHEST;
				model.field_178721_j.field_78806_j = model.field_178722_k.field_78806_j = slot == LEGS || slot == FEET;
				model.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
			}
		}
		ItemStack armband = CTBPlayer.get((EntityPlayer) entity).getArmband();
		if (armband.func_77973_b() instanceof ItemArmband)
		{
			ItemArmband item = (ItemArmband) armband.func_77973_b();
			renderer.func_110776_a(new ResourceLocation(item.getArmorTexture(armband, entity, EntityEquipmentSlot.CHEST, null)));
			ModelBiped band = item.getArmbandModel(entity);
			// Copies the pose of the player's model part onto the band's matching part, so the
			// band follows the arm while it swings.
			ModelBase.func_178685_a(model.field_178724_i, band.field_178724_i);
			band.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
		}
	}

	@Override
	public boolean func_177142_b()
	{
		return false;
	}
}
