/*
 * Base renderer for animated held items that poses the player's arms in first person.
 * renderLeftHand and renderRightHand each bind a skin texture, push a GL matrix and shift by the
 * model's whOff values. Each then resets the arm and sets its position and angles from scaled
 * model offsets, adding the anim's offHand values when an active anim targets that hand, renders
 * the arm and pops the matrix. Angles are worked in degrees and divided by rotFix to get radians.
 * doDefaultTransform applies a fixed chain of steps whose only variation is a Z offset for the
 * first-person right hand.
 */
package ctb.renders;

import ctb.ctbplayer.CTBPlayer;
import ctb.loading.Settings;
import ctb.models.ModelBeardieBase;
import ctb.renders.anim.Animation;
import ctb.renders.utility.Model;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.AbstractClientPlayer;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.block.model.IBakedModel;
import net.minecraft.client.renderer.block.model.ItemCameraTransforms;
import net.minecraft.client.renderer.tileentity.TileEntityItemStackRenderer;
import net.minecraft.client.resources.DefaultPlayerSkin;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class RenderAnimateable extends TileEntityItemStackRenderer
{

	public static RenderAnimateable fpRW = null;
	public Model model_bmod = null;
	public ModelBeardieBase model;
	public ModelBeardieBase tp_model;

	public Animation anim = null;
	public Animation runAnim = null;

	public ModelBeardieBase mud_model;
	public ModelBeardieBase blood_model;


	/**
	 * Degrees per radian, about 57.30. Dividing a degree value by it gives radians; for example,
	 * -90 / rotFix is about -1.571.
	 */
	protected float rotFix = (float) (180f / Math.PI);

	protected Minecraft mc = Minecraft.func_71410_x();

	protected IBakedModel inventory_model;;

	public void addSmoke()
	{

	}

	public void updateSmoke()
	{

	}

	public void renderLeftHand(EntityPlayer player )
	{
		CTBPlayer data = CTBPlayer.get(player);
		if(Settings.randomSkin)
		{
			// The texture is picked by the player's skin number; skin 3 gives
			// ctb:textures/entity/humans/europe/normal3.png.
			ResourceLocation resourceLocation = new ResourceLocation("ctb:textures/entity/humans/europe/normal"+data.skin+".png");
			Minecraft.func_71410_x().field_71446_o.func_110577_a(resourceLocation);
		}
		else
		{
			// Players that are not AbstractClientPlayer fall back to a DefaultPlayerSkin texture
			// chosen from func_110124_au.
			if(player instanceof AbstractClientPlayer)
				Minecraft.func_71410_x().field_71446_o.func_110577_a(((AbstractClientPlayer) player).func_110306_p());
			else
				Minecraft.func_71410_x().field_71446_o.func_110577_a(DefaultPlayerSkin.func_177334_a(player.func_110124_au()));
		}

		GL11.glPushMatrix();
		{
			GL11.glTranslatef(model.whOffX, model.whOffY, model.whOffZ);
			// The left hand scales its offsets by 1.8 while the right hand uses 1.5, so equal lh
			// and rh values place the arms at different distances.
			float pX = (model.lhPosX * 1.8f);
			float pY = (model.lhPosY * 1.8f);
			float pZ = (model.lhPosZ * 1.8f);

			if(model.bipedLeftArm != null)
			{
				model.bipedLeftArm.resetRot();

				// hand 0 selects the left arm. The anim's offHand position is added to the scaled
				// model position. Its angles share the -27, 20 and -145 degree rest pose of the
				// else branch, with the Y and Z inputs negated.
				if(anim != null && anim.active && anim.hand == 0)
				{
					model.bipedLeftArm.field_78800_c = anim.offHandPosX + pX;
					model.bipedLeftArm.field_78797_d = anim.offHandPosY + pY;
					model.bipedLeftArm.field_78798_e = anim.offHandPosZ + pZ;

					model.bipedLeftArm.field_78795_f = (anim.offHandRotX - 27) / rotFix;
					model.bipedLeftArm.field_78796_g = (-anim.offHandRotY + 20) / rotFix;
					model.bipedLeftArm.field_78808_h = -(anim.offHandRotZ + 145) / rotFix;
				}
				else
				{
					model.bipedLeftArm.field_78800_c = pX;
					model.bipedLeftArm.field_78797_d = pY;
					model.bipedLeftArm.field_78798_e = pZ;

					model.bipedLeftArm.field_78795_f = (-27) / rotFix;
					model.bipedLeftArm.field_78796_g = (20) / rotFix;
					model.bipedLeftArm.field_78808_h = (-145) / rotFix;
				}
				// Model tweaks apply in both branches. For example, lhRotX of 10 with no active
				// anim gives an X angle of (-27+10)/rotFix, about -0.297.
				model.bipedLeftArm.field_78795_f += (model.lhRotX) / rotFix;
				model.bipedLeftArm.field_78796_g += (model.lhRotY) / rotFix;
				model.bipedLeftArm.field_78808_h += (model.lhRotZ) / rotFix;
			}

			// 0.0625 is 1/16.
			model.renderLeftHand(player, 0f, 0f, 0f, 0f, 0f, 0.0625f);
		}
		GL11.glPopMatrix();
	}

	public void renderRightHand(EntityPlayer player)
	{
		CTBPlayer data = CTBPlayer.get(player);
		if(Settings.randomSkin)
		{
			ResourceLocation resourceLocation = new ResourceLocation("ctb:textures/entity/humans/europe/normal"+data.skin+".png");
			Minecraft.func_71410_x().field_71446_o.func_110577_a(resourceLocation);
		}
		else
		{
			if(player instanceof AbstractClientPlayer)
				Minecraft.func_71410_x().field_71446_o.func_110577_a(((AbstractClientPlayer) player).func_110306_p());
			else
				Minecraft.func_71410_x().field_71446_o.func_110577_a(DefaultPlayerSkin.func_177334_a(player.func_110124_au()));
		}

		GL11.glPushMatrix();
		{
			GL11.glTranslatef(model.whOffX, model.whOffY, model.whOffZ);
			float pX = (model.rhPosX * 1.5f);
			float pY = (model.rhPosY * 1.5f);
			float pZ = (model.rhPosZ * 1.5f);

			if(model.bipedRightArm != null)
			{
				model.bipedRightArm.resetRot();

				// hand 1 selects the right arm. It reads the same offHand fields as the left arm,
				// but X and Y are not negated and Z is offset by 90 degrees.
				if(anim != null && anim.active && anim.hand == 1)
				{
					model.bipedRightArm.field_78800_c = anim.offHandPosX + pX;
					model.bipedRightArm.field_78797_d = anim.offHandPosY + pY;
					model.bipedRightArm.field_78798_e = anim.offHandPosZ + pZ;

					model.bipedRightArm.field_78795_f = (anim.offHandRotX) / rotFix;
					model.bipedRightArm.field_78796_g = (anim.offHandRotY) / rotFix;
					model.bipedRightArm.field_78808_h = -(anim.offHandRotZ + 90) / rotFix;
				}
				else
				{
					model.bipedRightArm.field_78800_c = pX;
					model.bipedRightArm.field_78797_d = pY;
					model.bipedRightArm.field_78798_e = pZ;

					// Only this angle is set here; the X and Y angles keep whatever resetRot left
					// before the rh rotations are added below.
					model.bipedRightArm.field_78808_h = (-90) / rotFix;
				}

				model.bipedRightArm.field_78795_f += (model.rhRotX) / rotFix;
				model.bipedRightArm.field_78796_g += (model.rhRotY) / rotFix;
				model.bipedRightArm.field_78808_h += (model.rhRotZ) / rotFix;
			}

			model.renderHand(player, 0f, 0f, 0f, 0f, 0f, 0.0625f);
		}
		GL11.glPopMatrix();
	}

	
	public void doDefaultTransform(CTBPlayer data, ItemCameraTransforms.TransformType tt)
	{
		// The steps apply in sequence, each in the frame left by the previous one: 180 degrees
		// about axis (0,0,1), then 90 degrees about (0,1,0).
		GlStateManager.func_179114_b(180F, 0.0F, 0.0F, 1.0F);
		GlStateManager.func_179114_b(90F, 0.0F, 1.0F, 0.0F);
		// Only FIRST_PERSON_RIGHT_HAND uses a Z of -0.95; every other transform type uses 0. The
		// (1.15, 0.4, 0) shift after this applies to all transform types.
		if(tt == ItemCameraTransforms.TransformType.FIRST_PERSON_RIGHT_HAND)
			{GlStateManager.func_179109_b(-0.89f, -0.29f, -0.95F);}
		else{GlStateManager.func_179109_b(-0.89f, -0.29f, 0.0F);}
		GL11.glTranslatef(1.15f, 0.4f, 0.0f);
	}
}
