/*
 * Draws a ration item in the pose given by ClientProxy.transformType. In third person the loaded
 * model is drawn under a fixed rotation. In first person the model and the player's arms are drawn
 * with view bobbing, the ticker's gun offset and optional animation. Every other transform uses
 * the vanilla inventory model. The .bmodel is read on the first render, keyed by the item's
 * texture name, and kept for the life of this renderer; renderRation does the textured
 * first-person draw inside the matrix built by the render method.
 */
package ctb.renders.item;

import ctb.CTBClientTicker;
import ctb.ClientProxy;
import ctb.ctbplayer.CTBPlayer;
import ctb.items.food.ItemRation;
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

public class RenderRation extends RenderAnimateable {

	/**
	 * Set once loadModel has run, so the .bmodel is read at most once per renderer; the
	 * constructor loads nothing.
	 */
	private boolean loadedModel = false;
	
	public RenderRation(ItemRation ration) {
	}

	public void loadModel(ItemRation ration) {
		// The texture name picks both files: a name of x reads ctb:models/items/x.bmodel here and
		// binds ctb:textures/model/items/x.png when drawing.
		model = ModelReader.readModel(new ResourceLocation("ctb:models/items/"+ration.getTextureName()+".bmodel"));
		loadedModel = true;
	}

	@Override
	public void func_192838_a(ItemStack item, float partialTicks) {
		TransformType type = ClientProxy.transformType;
		
		if(!loadedModel && item.func_77973_b() instanceof ItemRation) {
			loadModel((ItemRation)item.func_77973_b());
		}

		GL11.glEnable(GL11.GL_NORMALIZE);
		GL11.glEnable(GL11.GL_BLEND);
		GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
		
		// Third person: rotate 30 degrees about Z, flip 180 about X, then scale with a negative Z
		// factor; the Y nudge grows with model.scale.
		if(type == TransformType.THIRD_PERSON_RIGHT_HAND || type == TransformType.THIRD_PERSON_LEFT_HAND) {
			ItemRation ration = (ItemRation)item.func_77973_b();
			
			GL11.glPushMatrix();
			GL11.glRotatef(30F, 0F, 0F, 1F);
			GL11.glRotatef(180F, 1F, 0F, 0F);
			float scale = model.scale;
			GL11.glTranslatef(0.7F, 0.16F * scale, 0.05F);
			GL11.glScalef(scale, scale, -scale);
			
			mc.field_71446_o.func_110577_a(new ResourceLocation("ctb:textures/model/items/"+ration.getTextureName()+".png"));
			model.func_78088_a(null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0625F);
			GL11.glPopMatrix();
		} else if(type == TransformType.FIRST_PERSON_RIGHT_HAND || type == TransformType.FIRST_PERSON_LEFT_HAND) {
			// Registers this renderer as fpRW and gives the animation the stack being drawn before
			// any transforms are built.
			fpRW = this;
			if(fpRW.anim != null)
				fpRW.anim.stack = item;

			float renderTick = CTBClientTicker.renderTickTime;
			EntityPlayer entityplayer = mc.field_71439_g;
			
			float yawOffset = entityplayer.field_70140_Q;
			float prevYawOffset = entityplayer.field_70141_P;
			
			float prevWhOffX = model.whOffX;
			float prevWhOffY = model.whOffY;
			float prevWhOffZ = model.whOffZ;
			
			// While func_184605_cv() is positive the model's wh offsets are shifted by amounts
			// divided by rotFix; the values saved just above are written back after drawing, so
			// the shift never builds up across frames.
			if(entityplayer.func_184605_cv() > 0) {
				model.whOffX -= 40/rotFix;
				model.whOffY -= 15/rotFix;
				model.whOffZ += 20/rotFix;
			}
			
			float diff = yawOffset - prevYawOffset;
			float angle = -(yawOffset + diff * renderTick);
			float swing = entityplayer.field_71107_bF + (entityplayer.field_71109_bG - entityplayer.field_71107_bF) * renderTick;
			float pitch = entityplayer.field_70727_aS + (entityplayer.field_70726_aT - entityplayer.field_70727_aS) * renderTick;
			// Bob from the interpolated swing: with swing 0 this translation and the next two
			// rotations are all zero, leaving only the pitch/2 tilt; with swing 1 and angle 0.5
			// the X offset is sin(pi/2)*1*0.5/2 = 0.25.
			GL11.glTranslatef(MathHelper.func_76126_a(angle * 3.1415927F) * swing * 0.5F/2.0F, -Math.abs(MathHelper.func_76134_b(angle * 3.1415927F) * swing)/2.0F, MathHelper.func_76126_a(angle * 3.1415927F) * swing * 0.5F/2.0F);
			GL11.glRotatef(MathHelper.func_76126_a(angle * 3.1415927F) * swing * 3.0F, 0.0F, 0.0F, 1.0F);
			GL11.glRotatef(Math.abs(MathHelper.func_76134_b(angle * 3.1415927F - 0.2F) * swing) * 5.0F, 1.0F, 0.0F, 0.0F);
			GL11.glRotatef(pitch/2.0F, 1.0F, 0.0F, 0.0F);

			EntityPlayer player = Minecraft.func_71410_x().field_71439_g;
			CTBPlayer data = CTBPlayer.get(player);
						
			GL11.glPushMatrix();
			
			// offGunY is divided by 1.5 only when sighted is 0, then doubled: 0.3 gives 0.4
			// unsighted and 0.6 sighted.
			GL11.glTranslatef(0.0F, CTBClientTicker.offGunY/(data.sighted == 0 ? 1.5F : 1.0F) * 2F, CTBClientTicker.offGun * 2F);
			
			GL11.glDepthMask(true);
			GL11.glEnable(GL11.GL_TEXTURE_2D);
			GL11.glEnable(GL11.GL_CULL_FACE);
			GL11.glEnable(GL11.GL_LIGHTING);
			doDefaultTransform(data, type);
			
			// Nested frames: the inner one adds anim position plus gPos, in sixteenths, and moves
			// only the ration; the outer one reapplies anim position and rotation without gPos for
			// the animated arms.
			if(anim != null && anim.active) {
				GL11.glPushMatrix();
				GL11.glPushMatrix();
					
				GL11.glTranslatef((anim.posX+anim.gPosX)*0.0625F, (anim.posY+anim.gPosY)*0.0625F, (anim.posZ+anim.gPosZ)*0.0625F);
				GL11.glRotatef(anim.rotX, 1F, 0F, 0F);
				GL11.glRotatef(-anim.rotY, 0F, 1F, 0F);
				GL11.glRotatef(-anim.rotZ, 0F, 0F, 1F);
					
				renderRation(player, item);
					
				GL11.glPopMatrix();
				
				GL11.glTranslatef(anim.posX*0.0625F, anim.posY*0.0625F, anim.posZ*0.0625F);
				GL11.glRotatef(anim.rotX, 1F, 0F, 0F);
				GL11.glRotatef(-anim.rotY, 0F, 1F, 0F);
				GL11.glRotatef(-anim.rotZ, 0F, 0F, 1F);
				
				// hand 0 animates the right arm, 1 the left, 2 both; the other arm is drawn
				// unanimated just after, so with hand 2 nothing more is drawn there.
				if(anim.hand == 0 || anim.hand == 2)
					renderRightHand(player);
				if(anim.hand == 1 || anim.hand == 2)
					renderLeftHand(player);
				GL11.glPopMatrix();
				
				GL11.glPushMatrix();
				if(anim.hand == 1)
					renderRightHand(player);
				else if(anim.hand == 0)
					renderLeftHand(player);
				GL11.glPopMatrix();
			} else {
				GL11.glPushMatrix();
				renderRation(player, item);
				GL11.glPopMatrix();
				
				renderLeftHand(player);
				renderRightHand(player);
			}
			
			GL11.glPopMatrix();
			
			model.whOffX = prevWhOffX;
			model.whOffY = prevWhOffY;
			model.whOffZ = prevWhOffZ;
		} else {
			// Any other transform: reset GL state and draw the vanilla inventory model, looked up
			// once and cached in inventory_model; the early return skips the blend and lighting
			// reset below.
			GL11.glDisable(GL11.GL_NORMALIZE);
			GL11.glDisable(GL11.GL_BLEND);
			GL11.glColor4f(1F, 1F, 1F, 1F);
			
			GL11.glPushMatrix();
			GL11.glTranslatef(0.5F, 0.5F, 0.5F);
			if(inventory_model == null) {
				ModelManager itemModelMgr = mc.func_175599_af().func_175037_a().func_178083_a();
				inventory_model = itemModelMgr.func_174953_a(new ModelResourceLocation(item.func_77973_b().getRegistryName(), "inventory"));
			}
			Minecraft.func_71410_x().func_175599_af().func_180454_a(item, inventory_model);
			
			GL11.glPopMatrix();
			return;
		}

		GL11.glDisable(GL11.GL_BLEND);
		GL11.glColor4f(1F, 1F, 1F, 1F);
		RenderHelper.func_74519_b();
	}
	
	public void renderRation(EntityPlayer player, ItemStack item) {
		CTBPlayer.get(player);
		ItemRation ration = (ItemRation)item.func_77973_b();
		
		// mOffs
		GL11.glPushMatrix();
		// wh offsets are applied in raw units, while mOff is in sixteenths, so mOffX 8 moves 0.5.
		GL11.glTranslatef(model.whOffX, model.whOffY, model.whOffZ);
		GL11.glTranslatef(model.mOffX*0.0625F, model.mOffY*0.0625F, model.mOffZ*0.0625F);
		
		float scale = model.scale;
		GL11.glPushMatrix();
		// Net scale is 1.5 times model.scale, e.g. 0.75 for a scale of 0.5.
		GL11.glScalef(1.5F, 1.5F, 1.5F);
		GL11.glScalef(scale, scale, scale);
		
		// render ration
		mc.field_71446_o.func_110577_a(new ResourceLocation("ctb:textures/model/items/"+ration.getTextureName()+".png"));
		model.func_78088_a(player, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0625F);
		GL11.glPopMatrix();
		GL11.glPopMatrix();
	}
}
