/*
 * Draws a CTB3DItem from a model read lazily from a .bmodel file, choosing one of three paths by
 * the transform type held in ClientProxy.transformType. Third-person hands draw the model in a
 * fixed pose. First-person hands add sway from the player, offsets from CTBClientTicker and
 * CTBPlayer, and optional animation from the inherited anim, then draw the item through
 * renderRation and the hands through the inherited renderers. Any other type falls back to the
 * item's "inventory" model. The first-person path borrows the model's whOff fields for a use pose
 * and restores them before leaving, so the stored offsets are unchanged after each call.
 */
package ctb.renders.item;

import ctb.CTB;
import ctb.CTBClientTicker;
import ctb.ClientProxy;
import ctb.ctbplayer.CTBPlayer;
import ctb.items.CTB3DItem;
import ctb.items.ItemDrinkable;
import ctb.renders.ModelReader;
import ctb.renders.RenderAnimateable;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.RenderHelper;
import net.minecraft.client.renderer.block.model.ItemCameraTransforms.TransformType;
import net.minecraft.client.renderer.block.model.ModelManager;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.MathHelper;

import org.lwjgl.opengl.GL11;

public class Render3DItem extends RenderAnimateable 
{
	/**
	 * Set once loadModel has run, so the model is read on the first render rather than at
	 * construction.
	 */
	private boolean loadedModel;

	public Render3DItem(CTB3DItem item3D) 
	{
		loadedModel = false;
	}
	
	/**
	 * Reads the model from ctb:models/items/<texture name>.bmodel into the inherited model field;
	 * loadedModel guards it so it runs once per renderer.
	 */
	public void loadModel(CTB3DItem item3D)
	{
		this.model = ModelReader.readModel(new ResourceLocation("ctb:models/items/" + item3D.getTextureName() + ".bmodel"));
		this.loadedModel = true;
	}
	
	@Override
	public void func_192838_a(ItemStack item, float partialTicks) 
	{
		TransformType type = ClientProxy.transformType;
		// The load happens only when the value from item.func_77973_b() is a CTB3DItem; otherwise
		// model stays as it was.
		if (!loadedModel && (item.func_77973_b() instanceof CTB3DItem))
			this.loadModel((CTB3DItem)(item.func_77973_b()));
		
		GL11.glEnable(GL11.GL_NORMALIZE);
		GL11.glEnable(GL11.GL_BLEND);
		// Ordinary alpha blending.
		GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
		
		// Third-person: tilt 30 degrees about Z and flip 180 about X, then place and scale the
		// model, with the negative Z scale mirroring it along depth.
		if (type == TransformType.THIRD_PERSON_RIGHT_HAND || type == TransformType.THIRD_PERSON_LEFT_HAND)
		{
			CTB3DItem item3D = (CTB3DItem)(item.func_77973_b());
			GL11.glPushMatrix();
			
			GL11.glRotatef(30.0f, 0.0f, 0.0f, 1.0f);
			GL11.glRotatef(180.0f, 1.0f, 0.0f, 0.0f);
			
			float scale = model.scale;
			
			// Canteen cups replace the model's own scale with 0.75, which also shrinks the Y lift
			// below to 0.16 × 0.75 = 0.12.
			if (item3D == CTB.canteenCup || item3D == CTB.canteenCupCoffee)
				scale = 0.75f;
			
			GL11.glTranslatef(0.7f, 0.16f * scale, 0.05f);
			GL11.glScalef(scale, scale, -scale);
			
			mc.field_71446_o.func_110577_a(new ResourceLocation("ctb:textures/model/items/" + item3D.getTextureName() + ".png"));
			this.model.func_78088_a(null, 0.0F, 0F, 0F, 0F, 0F, 0.0625F);
			GL11.glPopMatrix();
		}
		else if (type == TransformType.FIRST_PERSON_LEFT_HAND || type == TransformType.FIRST_PERSON_RIGHT_HAND)
		{
			// Registers this renderer in the inherited fpRW and hands the current stack to its
			// animation, if any, before anything is drawn.
			fpRW = this;
			
			if (fpRW.anim != null)
			{
				fpRW.anim.stack = item;
			}
			
			float rpt = CTBClientTicker.renderTickTime;
			EntityPlayer entityplayer = mc.field_71439_g;
			float yawOffset = entityplayer.field_70140_Q;
			float prevYawOffset = entityplayer.field_70141_P;
			float angle;
			float swing;
			float pitch;
			// Saved so the use pose applied below can be undone at the end of this branch.
			float prevWX = model.whOffX;
			float prevWY = model.whOffY;
			float prevWZ = model.whOffZ;
			
			// Pull the item towards the face while it is being used
			if (entityplayer.func_184605_cv() > 0)
			{
				float scale = (item.func_77973_b() instanceof ItemDrinkable) ? 80.0f : 40.0f;
				
				model.whOffX -= scale / rotFix;
				model.whOffY -= 15.0f / rotFix;
				model.whOffZ += 20.0f / rotFix;
			}
			
			// Blends the two player values by the render tick fraction and negates: with 10 and 8
			// at rpt 0.5, angle is -(10 + 2 × 0.5) = -11. swing and pitch are plain linear blends,
			// so 0.2 to 0.6 at rpt 0.5 gives 0.4.
			angle = yawOffset - prevYawOffset;
			angle = -(yawOffset + angle * rpt);
			swing = entityplayer.field_71107_bF + (entityplayer.field_71109_bG - entityplayer.field_71107_bF) * rpt;
			pitch = entityplayer.field_70727_aS + (entityplayer.field_70726_aT - entityplayer.field_70727_aS) * rpt;
			// The sine of angle drives the sideways shift and the Z roll, the absolute cosine
			// drives a downward dip and an X tilt, and half the pitch is added on top.
			GL11.glTranslatef(MathHelper.func_76126_a(angle * (float)Math.PI) * swing * 0.5F / 2, -Math.abs(MathHelper.func_76134_b(angle * (float)Math.PI) * swing) / 2, MathHelper.func_76126_a(angle * (float)Math.PI) * swing * 0.5F / 2);
			GL11.glRotatef(MathHelper.func_76126_a(angle * (float)Math.PI) * swing * 3.0F, 0.0F, 0.0F, 1.0F);
			GL11.glRotatef(Math.abs(MathHelper.func_76134_b(angle * (float)Math.PI - 0.2F) * swing) * 5.0F, 1.0F, 0.0F, 0.0F);
			GL11.glRotatef(pitch / 2, 1.0F, 0.0F, 0.0F);
			
			EntityPlayer player = Minecraft.func_71410_x().field_71439_g;
	        CTBPlayer data = CTBPlayer.get(player);
			
			GL11.glPushMatrix();
			// The Y offset is divided by 1.5 while data.sighted is 0 and then doubled, so offGunY
			// 0.3 gives 0.4 unsighted and 0.6 otherwise; the Z offset is doubled.
			GL11.glTranslatef(0, ((CTBClientTicker.offGunY / (data.sighted == 0 ? 1.5f : 1f)) * 2f), (CTBClientTicker.offGun * 2f));
			
			GL11.glDepthMask( true );
			GL11.glEnable( GL11.GL_TEXTURE_2D );
			GL11.glEnable( GL11.GL_CULL_FACE );
			GL11.glEnable( GL11.GL_LIGHTING );
			doDefaultTransform(data, type);
			
			// While animating, the item gets the animation pose plus the extra gPos offset, with
			// positions scaled by 1/16, while the hands use only pos and rotation. hand 0 animates
			// the right hand and draws the left still, 1 does the reverse, 2 animates both, and
			// any other value draws no hands.
			if (anim != null && anim.active)
			{
				GL11.glPushMatrix();
				GL11.glPushMatrix();
				GL11.glTranslatef((anim.posX+anim.gPosX)*0.0625f, (anim.posY+anim.gPosY)*0.0625f, (anim.posZ+anim.gPosZ)*0.0625f);
				GL11.glRotatef(anim.rotX, 1, 0, 0);
				GL11.glRotatef(-anim.rotY, 0, 1, 0);
				GL11.glRotatef(-anim.rotZ, 0, 0, 1);
				this.renderRation(player, item);
				GL11.glPopMatrix();
				GL11.glTranslatef(anim.posX*0.0625f, anim.posY*0.0625f, anim.posZ*0.0625f);
				GL11.glRotatef(anim.rotX, 1, 0, 0);
				GL11.glRotatef(-anim.rotY, 0, 1, 0);
				GL11.glRotatef(-anim.rotZ, 0, 0, 1);
				
				if (anim.hand == 0 || anim.hand == 2) 
					renderRightHand(player);
				if (anim.hand == 1 || anim.hand == 2) 
					renderLeftHand(player);
				
				GL11.glPopMatrix();
				GL11.glPushMatrix();
				
				if (anim.hand == 1) 
					renderRightHand(player);
				else if (anim.hand == 0) 
					renderLeftHand(player);
				
				GL11.glPopMatrix();
			}
			else
			{
				// Without an active animation, the item and both hands are drawn in the default
				// pose.
				GL11.glPushMatrix();
				this.renderRation(player, item);
				GL11.glPopMatrix();
				renderLeftHand(player);
	        	renderRightHand(player);
			}
			
			GL11.glPopMatrix();
			// Restores the use-pose offsets so the next frame starts from the model's stored
			// values.
			model.whOffX = prevWX;
			model.whOffY = prevWY;
			model.whOffZ = prevWZ;
		}
		else
		{
			// Any other transform turns blending and normalisation off and draws the inventory
			// model instead, then returns before the shared cleanup below.
			GL11.glDisable(GL11.GL_NORMALIZE);
	        GL11.glDisable(GL11.GL_BLEND);
	        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
			GL11.glPushMatrix();
			GL11.glTranslatef(0.5F, 0.5F, 0.5F);
			
			// Looked up once with the "inventory" variant of the registry name and cached in the
			// inherited field.
			if (inventory_model == null)
			{
				ModelManager modelManager = mc.func_175599_af().func_175037_a().func_178083_a();
				inventory_model = modelManager.func_174953_a(new ModelResourceLocation(item.func_77973_b().getRegistryName(), "inventory"));
			}
			
			Minecraft.func_71410_x().func_175599_af().func_180454_a(item, inventory_model);
			GL11.glPopMatrix();
			return;
		}

		// Shared cleanup for both hand paths: blending off and colour reset to opaque white.
		GL11.glDisable(GL11.GL_BLEND);
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		RenderHelper.func_74519_b();
	}
	
	/**
	 * Draws the item at the whOff offsets, used as given, plus the mOff offsets scaled by 1/16, at
	 * 1.5 times the model scale, so a scale of 0.5 gives 0.75. The texture is bound from the
	 * texture name first, and the player is passed to the model.
	 */
	public void renderRation(EntityPlayer player, ItemStack item)
	{
		CTBPlayer.get(player);
		CTB3DItem item3D = (CTB3DItem)(item.func_77973_b());
		GL11.glPushMatrix();
		GL11.glTranslatef(model.whOffX, model.whOffY, model.whOffZ);
		GL11.glTranslatef(model.mOffX*0.0625f, model.mOffY*0.0625f, model.mOffZ*0.0625f);
		
		float scale = model.scale;
		
		GL11.glPushMatrix();
		GL11.glScalef(1.5f, 1.5f, 1.5f);
		GL11.glScalef(scale, scale, scale);
		
		mc.field_71446_o.func_110577_a(new ResourceLocation("ctb:textures/model/items/" + item3D.getTextureName() + ".png"));
		this.model.func_78088_a(player, 0.0F, 0F, 0F, 0F, 0F, 0.0625F);
		
		GL11.glPopMatrix();
		GL11.glPopMatrix();
	}
}
