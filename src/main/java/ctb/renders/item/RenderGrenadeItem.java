/*
 * Draws an ItemGrenade from a model read lazily from a .bmodel file, picking one of three paths by
 * ClientProxy.transformType. Third-person hands draw the model in a fixed mirrored pose.
 * First-person hands add player sway, offsets from CTBClientTicker and CTBPlayer, and optional
 * animation from the inherited anim, then draw the grenade through renderGrenade and the hands
 * through the inherited renderers. Any other type draws the item's "inventory" model. Loading also
 * stores the model on the grenade object, so the grenade holds the same model this renderer draws.
 */
package ctb.renders.item;

import ctb.CTBClientTicker;
import ctb.ClientProxy;
import ctb.ctbplayer.CTBPlayer;
import ctb.items.ItemGrenade;
import ctb.renders.ModelReader;
import ctb.renders.RenderAnimateable;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.block.model.ItemCameraTransforms.TransformType;
import net.minecraft.client.renderer.block.model.ModelManager;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.MathHelper;

import org.lwjgl.opengl.GL11;

public class RenderGrenadeItem extends RenderAnimateable 
{
	/**
	 * Set once loadModel has run; reading is deferred to the first render.
	 */
	private boolean loadedModel;

	public RenderGrenadeItem(ItemGrenade grenade) 
	{
		this.loadedModel = false;
	}
	
	/**
	 * Reads ctb:models/grenades/<resourceName>.bmodel and assigns the result both to this renderer
	 * and to the grenade's model field.
	 */
	public void loadModel(ItemGrenade grenade)
	{
		this.model = ModelReader.readModel(new ResourceLocation("ctb:models/grenades/" + grenade.resourceName + ".bmodel"));
		grenade.model = this.model;
		this.loadedModel = true;
	}
	
	@Override
	public void func_192838_a(ItemStack item, float partialTicks) 
	{
		TransformType type = ClientProxy.transformType;
		// Loads only when the value from item.func_77973_b() is an ItemGrenade, and only once per
		// renderer.
		if (!loadedModel && (item.func_77973_b() instanceof ItemGrenade))
			this.loadModel((ItemGrenade)(item.func_77973_b()));
		
		GL11.glEnable(GL11.GL_NORMALIZE);
		GL11.glEnable(GL11.GL_BLEND);
		GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
		
		// Third-person: flip 180 about X, move, scale with a mirrored Z, then shift again in the
		// scaled frame, so the second shift grows with the scale; at scale 2 it moves -0.7 on X
		// and 0.2 on Y.
		if (type == TransformType.THIRD_PERSON_RIGHT_HAND || type == TransformType.THIRD_PERSON_LEFT_HAND)
		{
			ItemGrenade grenade = (ItemGrenade)(item.func_77973_b());
			GL11.glPushMatrix();
			
			GL11.glRotatef(180.0f, 1.0f, 0.0f, 0.0f);
			
			float scale = model.scale;
			
			GL11.glTranslatef(0.8f, -0.3f, -0.6f);
			GL11.glScalef(scale, scale, -scale);
			GL11.glTranslatef(-0.35f, 0.1f, 0.0f);

			mc.field_71446_o.func_110577_a(new ResourceLocation("ctb:textures/model/grenades/" + grenade.resourceName + ".png"));
			this.model.func_78088_a(null, 0.0F, 0F, 0F, 0F, 0F, 0.0625F);
			GL11.glPopMatrix();
		}
		else if (type == TransformType.FIRST_PERSON_LEFT_HAND || type == TransformType.FIRST_PERSON_RIGHT_HAND)
		{
			// Registers this renderer as fpRW and gives its animation the current stack before
			// drawing.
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
			// Sway inputs are blended by the render tick fraction: with 10 and 8 at rpt 0.5, angle
			// = -(10 + 2 × 0.5) = -11, while swing and pitch blend linearly between their two
			// player values.
			angle = yawOffset - prevYawOffset;
			angle = -(yawOffset + angle * rpt);
			swing = entityplayer.field_71107_bF + (entityplayer.field_71109_bG - entityplayer.field_71107_bF) * rpt;
			pitch = entityplayer.field_70727_aS + (entityplayer.field_70726_aT - entityplayer.field_70727_aS) * rpt;
			// The sine of angle shifts sideways and rolls about Z, the absolute cosine dips and
			// tilts about X, and half the pitch tilts on top.
			GL11.glTranslatef(MathHelper.func_76126_a(angle * (float)Math.PI) * swing * 0.5F / 2, -Math.abs(MathHelper.func_76134_b(angle * (float)Math.PI) * swing) / 2, MathHelper.func_76126_a(angle * (float)Math.PI) * swing * 0.5F / 2);
			GL11.glRotatef(MathHelper.func_76126_a(angle * (float)Math.PI) * swing * 3.0F, 0.0F, 0.0F, 1.0F);
			GL11.glRotatef(Math.abs(MathHelper.func_76134_b(angle * (float)Math.PI - 0.2F) * swing) * 5.0F, 1.0F, 0.0F, 0.0F);
			GL11.glRotatef(pitch / 2, 1.0F, 0.0F, 0.0F);
			
			EntityPlayer player = Minecraft.func_71410_x().field_71439_g;
	        CTBPlayer data = CTBPlayer.get(player);
			
			GL11.glPushMatrix();
			
			// The Y offset is divided by 1.5 while sighted is 0 and then doubled, so offGunY 0.3
			// gives 0.4 unsighted and 0.6 sighted; Z uses offGun doubled.
			GL11.glTranslatef(0, ((CTBClientTicker.offGunY / (data.sighted == 0 ? 1.5f : 1f)) * 2f), (CTBClientTicker.offGun * 2f));
			
			GL11.glDepthMask( true );
			GL11.glEnable( GL11.GL_TEXTURE_2D );
			GL11.glEnable( GL11.GL_CULL_FACE );
			GL11.glEnable( GL11.GL_LIGHTING );
			doDefaultTransform(data,type);
			
			// Animated pose: the grenade gets pos plus gPos (times 1/16) and the rotation, while
			// the hands get pos and rotation only. hand 0 animates the right hand and leaves the
			// left still, 1 does the reverse, 2 animates both, and any other value draws no hands.
			if (anim != null && anim.active)
			{
				GL11.glPushMatrix();
				GL11.glPushMatrix();
				GL11.glTranslatef((anim.posX+anim.gPosX)*0.0625f, (anim.posY+anim.gPosY)*0.0625f, (anim.posZ+anim.gPosZ)*0.0625f);
				GL11.glRotatef(anim.rotX, 1, 0, 0);
				GL11.glRotatef(-anim.rotY, 0, 1, 0);
				GL11.glRotatef(-anim.rotZ, 0, 0, 1);
				this.renderGrenade(item);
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
				// With no active animation, the grenade and both hands are drawn in the default
				// pose.
				GL11.glPushMatrix();
				this.renderGrenade(item);
				GL11.glPopMatrix();
				renderLeftHand(player);
	        	renderRightHand(player);
			}
			
			GL11.glPopMatrix();
		}
		else
		{
			// Other transforms draw the cached inventory model and return early, skipping the
			// cleanup at the end.
			GL11.glDisable(GL11.GL_NORMALIZE);
	        GL11.glDisable(GL11.GL_BLEND);
	        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
			GL11.glPushMatrix();
			GL11.glTranslatef(0.5F, 0.5F, 0.5F);
			
			// Fetched once from the model manager with the "inventory" variant of the registry
			// name, then reused.
			if (inventory_model == null)
			{
				ModelManager modelManager = mc.func_175599_af().func_175037_a().func_178083_a();
				inventory_model = modelManager.func_174953_a(new ModelResourceLocation(item.func_77973_b().getRegistryName(), "inventory"));
			}
			
			Minecraft.func_71410_x().func_175599_af().func_180454_a(item, inventory_model);
			GL11.glPopMatrix();
			return;
		}
        // Cleanup for the two hand paths: blending and normalisation off, colour back to opaque
        // white.
        GL11.glDisable(GL11.GL_BLEND);
		GL11.glDisable(GL11.GL_NORMALIZE);
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
	}
	
	/**
	 * Draws the grenade at the model's mOff offset scaled by 1/16 and at 1.5 times the model
	 * scale, so 0.5 becomes 0.75, binding the texture from resourceName first. Unlike
	 * renderRation, it applies no whOff shift and passes null to the model.
	 */
	private void renderGrenade(ItemStack item)
	{
		ItemGrenade grenade = (ItemGrenade)(item.func_77973_b());
		
		GL11.glPushMatrix();
		
		GL11.glTranslatef(model.mOffX*0.0625f, model.mOffY*0.0625f, model.mOffZ*0.0625f);
		
		float scale = model.scale;
		
		GL11.glPushMatrix();
		GL11.glScalef(1.5f, 1.5f, 1.5f);
		GL11.glScalef(scale, scale, scale);

		mc.field_71446_o.func_110577_a(new ResourceLocation("ctb:textures/model/grenades/" + grenade.resourceName + ".png"));
		this.model.func_78088_a(null, 0.0F, 0F, 0F, 0F, 0F, 0.0625F);
		
		GL11.glPopMatrix();
		GL11.glPopMatrix();
	}

}
