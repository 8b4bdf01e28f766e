/*
 * Draws a melee weapon for the transform in ClientProxy.transformType, from either a .bmodel or,
 * when that file yields no pieces, an OBJ model compiled into GL display lists. loadModel runs on
 * the first render; if neither source has geometry, every transform uses the vanilla inventory
 * model. Third person draws the weapon alone under a fixed rotation. First person adds view
 * bobbing, the gun offset from CTBClientTicker, optional animation and the player's arms, and the
 * left arm's visibility depends on the weapon's range and the player's blocking and swing state.
 * renderWeapon does the first-person textured draw, including a decal pass for one item.
 */
package ctb.renders.item;

import ctb.CTB;
import ctb.CTBClientTicker;
import ctb.ClientProxy;
import ctb.ctbplayer.CTBPlayer;
import ctb.items.ItemMelee;
import ctb.renders.ModelReader;
import ctb.renders.RenderAnimateable;
import ctb.renders.utility.Model;
import ctb.renders.utility.OBJLoader;

import java.io.IOException;
import java.util.HashMap;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.block.model.ItemCameraTransforms.TransformType;
import net.minecraft.client.renderer.block.model.ModelManager;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.MathHelper;

import org.lwjgl.opengl.GL11;

public class RenderWeapon extends RenderAnimateable {

	private Minecraft mc = Minecraft.func_71410_x();
	private float rotFix = 57.29578F;
	/**
	 * Guards loadModel so model files are read once per renderer.
	 */
	private boolean loadedModel = false;
	
	public RenderWeapon(ItemMelee melee) {
	}

	public void loadModel(ItemMelee melee) {
		model = ModelReader.readModel(new ResourceLocation("ctb", "models/melee/"+melee.resourceName+".bmodel"));
		
		// An empty .bmodel switches to the OBJ resource of the same name; on IOException the trace
		// is printed and model_bmod is not assigned, leaving the geometry check in the render
		// method to decide what is shown.
		if(model.pieces.isEmpty()) {
			try {
				model_bmod = OBJLoader.loadModel(new ResourceLocation("ctb", "models/melee/"+melee.resourceName+""));
				
				// For elitekatana the left-hand pose and the model and third-person offsets are
				// written into model here; offsets are applied in sixteenths, so tpOffX 1.5 moves
				// 0.09375.
				if(melee == CTB.elitekatana) {
					model.lhPosX = -3.6F;
					model.lhPosY = 6.72F;
					model.lhPosZ = 6.82F;
					model.lhRotX = -25F;
					model.lhRotY = 0F;
					model.lhRotZ = 0F;
					model.mOffX = 2.0F;
					model.mOffY = 3.0F;
					model.tpOffX = 1.5F;
					model.tpOffY = 0.5F;
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		
		// Set even after a failed OBJ load, so loading is not retried.
		loadedModel = true;
	}
	
	/**
	 * GL display list ids keyed by OBJ object name. The map is filled the first time either the
	 * third-person block or renderWeapon reaches an OBJ draw. That call only compiles the lists
	 * and draws nothing, and later calls replay them.
	 */
	public HashMap<String, Integer> bmodDisplayList = new HashMap<>();

	@Override
	public void func_192838_a(ItemStack item, float partialTicks) {
		TransformType type = ClientProxy.transformType;
		
		if(!loadedModel && item.func_77973_b() instanceof ItemMelee) {
			loadModel((ItemMelee)item.func_77973_b());
		}

		GL11.glEnable(GL11.GL_NORMALIZE);
		GL11.glEnable(GL11.GL_BLEND);
		GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
		
		// With no .bmodel pieces and no OBJ model, every transform uses the vanilla inventory
		// model, cached in inventory_model after the first lookup.
		if(model.pieces.isEmpty() && model_bmod == null) {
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
		
		if(type == TransformType.THIRD_PERSON_RIGHT_HAND || type == TransformType.THIRD_PERSON_LEFT_HAND) {
			ItemMelee melee = (ItemMelee)item.func_77973_b();
			
			GL11.glPushMatrix();
			// Third person: rotate 180 about Z and 90 about Y and move into the hand. plance is
			// raised a further 0.25, and OBJ models are shifted by their tpOff values.
			GlStateManager.func_179114_b(180F, 0F, 0F, 1F);
			GlStateManager.func_179114_b(90F, 0F, 1F, 0F);
			float scale = model.scale;
			GL11.glTranslatef(-0.675F, -0.37F, -0.48F);
			
			if(melee == CTB.plance)
				GL11.glTranslatef(0F, 0.25F, 0F);
			if(model_bmod != null) {
				GL11.glTranslatef(model.tpOffX*0.0625F, model.tpOffY*0.0625F, model.tpOffZ*0.0625F);
			}
			
			// The two negative Z factors cancel, so the net scale is 0.75*scale on every axis,
			// e.g. 0.75 for scale 1.
			GL11.glScalef(0.75F, 0.75F, -0.75F);
			GL11.glScalef(scale, scale, -scale);
			
			mc.field_71446_o.func_110577_a(new ResourceLocation("ctb:textures/model/weapons/"+melee.resourceName+".png"));
			if(model_bmod != null) {
				if(bmodDisplayList.isEmpty()) {
					for(Model.OBJObject obj : model_bmod.getOBJObjects()) {
						bmodDisplayList.put(obj.getName(), OBJLoader.createDisplayListFromObject(model_bmod, obj));
					}
				} else {
					
					GL11.glPushMatrix();
					float bmodScale = 0.0625f;
					// OBJ coordinates are turned 180 about X and 90 about Y and shrunk to 1/16
					// before each object's list is replayed in its own frame.
					GL11.glRotatef(180F, 1F, 0F, 0F);
					GL11.glRotatef(90F, 0F, 1F, 0F);
					GL11.glScalef(bmodScale, bmodScale, bmodScale);
					for(Model.OBJObject obj : model_bmod.getOBJObjects()) {
						GL11.glPushMatrix();
						GL11.glCallList(bmodDisplayList.get(obj.getName()));
						GL11.glPopMatrix();
					}
					GL11.glPopMatrix();
				}
			} else {
				model.func_78088_a(null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0625F);
			}
			GL11.glPopMatrix();
		} else if(type == TransformType.FIRST_PERSON_RIGHT_HAND || type == TransformType.FIRST_PERSON_LEFT_HAND) {
			// Registers this renderer as fpRW; unlike the ration renderer, no wh offsets are
			// adjusted here.
			fpRW = this;

			float renderTick = CTBClientTicker.renderTickTime;
			EntityPlayer entityplayer = mc.field_71439_g;
			
			float yawOffset = entityplayer.field_70140_Q;
			float prevYawOffset = entityplayer.field_70141_P;
			
			ItemMelee melee = (ItemMelee) item.func_77973_b();
			
			float diff = yawOffset - prevYawOffset;
			float angle = -(yawOffset + diff * renderTick);
			float swing = entityplayer.field_71107_bF + (entityplayer.field_71109_bG - entityplayer.field_71107_bF) * renderTick;
			float pitch = entityplayer.field_70727_aS + (entityplayer.field_70726_aT - entityplayer.field_70727_aS) * renderTick;
			// Same bob as the ration renderer: with swing 0 only the pitch/2 tilt remains, and
			// with swing 1 and angle 0.5 the X offset is 0.25.
			GL11.glTranslatef(MathHelper.func_76126_a(angle * 3.1415927F) * swing * 0.5F/2.0F, -Math.abs(MathHelper.func_76134_b(angle * 3.1415927F) * swing)/2.0F, MathHelper.func_76126_a(angle * 3.1415927F) * swing * 0.5F/2.0F);
			GL11.glRotatef(MathHelper.func_76126_a(angle * 3.1415927F) * swing * 3.0F, 0.0F, 0.0F, 1.0F);
			GL11.glRotatef(Math.abs(MathHelper.func_76134_b(angle * 3.1415927F - 0.2F) * swing) * 5.0F, 1.0F, 0.0F, 0.0F);
			GL11.glRotatef(pitch/2.0F, 1.0F, 0.0F, 0.0F);

			EntityPlayer player = Minecraft.func_71410_x().field_71439_g;
			CTBPlayer data = CTBPlayer.get(player);
			
			GL11.glPushMatrix();
			
			// offGunY is divided by 1.5 only when unsighted, then doubled: 0.3 gives 0.4 unsighted
			// and 0.6 sighted.
			GL11.glTranslatef(0.0F, CTBClientTicker.offGunY/(data.sighted == 0 ? 1.5F : 1.0F) * 2F, CTBClientTicker.offGun * 2F);
			
			GL11.glDepthMask(true);
			GL11.glEnable(GL11.GL_TEXTURE_2D);
			GL11.glEnable(GL11.GL_CULL_FACE);
			GL11.glEnable(GL11.GL_LIGHTING);
			doDefaultTransform(data, type);
			
			// With an active animation the weapon moves by anim position and rotation only, with
			// no gPos, and the outer frame applies the same transform again to the animated arms.
			if(anim != null && anim.active) {
				GL11.glPushMatrix();
				GL11.glPushMatrix();
					
				GL11.glTranslatef(anim.posX*0.0625F, anim.posY*0.0625F, anim.posZ*0.0625F);
				GL11.glRotatef(anim.rotX, 1F, 0F, 0F);
				GL11.glRotatef(-anim.rotY, 0F, 1F, 0F);
				GL11.glRotatef(-anim.rotZ, 0F, 0F, 1F);
					
				renderWeapon(item, player);
					
				GL11.glPopMatrix();
				
				GL11.glTranslatef(anim.posX*0.0625F, anim.posY*0.0625F, anim.posZ*0.0625F);
				GL11.glRotatef(anim.rotX, 1F, 0F, 0F);
				GL11.glRotatef(-anim.rotY, 0F, 1F, 0F);
				GL11.glRotatef(-anim.rotZ, 0F, 0F, 1F);
				
				if(anim.hand == 0 || anim.hand == 2)
					renderRightHand(player);
				// The left arm shows only when (range > 2.5 or blocking) and (range <= 2.5 or
				// weaponSwingType != 2): a range-2 weapon shows it only while blocking, a range-3
				// weapon whenever the swing type is not 2.
				if((anim.hand == 1 || anim.hand == 2) && ((melee.range > 2.5F || data.blocking) && (melee.range <= 2.5F || data.weaponSwingType != 2)))
					renderLeftHand(player);
				GL11.glPopMatrix();
				
				GL11.glPushMatrix();
				// The arm not animated above is drawn in a fresh frame, and the same left-arm
				// condition applies to it.
				if(anim.hand == 1)
					renderRightHand(player);
				else if(anim.hand == 0 && ((melee.range > 2.5F || data.blocking) && (melee.range <= 2.5F || data.weaponSwingType != 2)))
					renderLeftHand(player);
				GL11.glPopMatrix();
			} else {
				
				// short-range weapons are held raised and tilted
				if(melee.range <= 2.5F) {
					// Moves 0.125 up, then turns -10, -10 and 10 degrees about X, Y and Z; a range
					// of exactly 2.5 counts as short.
					GL11.glTranslatef(0F, 0.125F, 0F);
					GL11.glRotatef(-10.0F, 1.0F, 0.0F, 0.0F);
					GL11.glRotatef(-10.0F, 0.0F, 1.0F, 0.0F);
					GL11.glRotatef(10.0F, 0.0F, 0.0F, 1.0F);
				}
				
				GL11.glPushMatrix();
				renderWeapon(item, player);
				GL11.glPopMatrix();
				
				// Without animation the left arm appears only for range above 2.5, while the right
				// arm is always drawn.
				if(melee.range > 2.5F)
				renderLeftHand(player);
				
				renderRightHand(player);
			}
			
			GL11.glPopMatrix();
		} else {
			// Any other transform: reset GL state, draw the cached vanilla inventory model half a
			// block in, and return before the shared reset below.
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

		// Reached only from the two hand-held branches, since every other path returns early.
		GL11.glDisable(GL11.GL_BLEND);
		GL11.glColor4f(1F, 1F, 1F, 1F);
	}
	
	private void renderWeapon(ItemStack item, EntityPlayer player) {
		ItemMelee melee = (ItemMelee)item.func_77973_b();

		// mOffs
		GL11.glPushMatrix();
		// mOff is in sixteenths, so mOffX 2 for elitekatana moves 0.125; no wh offset is applied
		// in this renderer.
		GL11.glTranslatef(model.mOffX*0.0625F, model.mOffY*0.0625F, model.mOffZ*0.0625F);
		
		float scale = model.scale;
		GL11.glPushMatrix();
		// Net scale is 1.5 times model.scale, and OBJ draws are shrunk a further 1/16 inside it.
		GL11.glScalef(1.5F, 1.5F, 1.5F);
		GL11.glScalef(scale, scale, scale);
		
		// render weapon
		mc.field_71446_o.func_110577_a(new ResourceLocation("ctb:textures/model/weapons/"+melee.resourceName+".png"));
		if(model_bmod != null) {
			if(bmodDisplayList.isEmpty()) {
				for(Model.OBJObject obj : model_bmod.getOBJObjects()) {
					bmodDisplayList.put(obj.getName(), OBJLoader.createDisplayListFromObject(model_bmod, obj));
				}
			} else {
				
				GL11.glPushMatrix();
				float bmodScale = 0.0625f;
				GL11.glRotatef(180F, 1F, 0F, 0F);
				GL11.glRotatef(90F, 0F, 1F, 0F);
				GL11.glScalef(bmodScale, bmodScale, bmodScale);
				for(Model.OBJObject obj : model_bmod.getOBJObjects()) {
					GL11.glPushMatrix();
					GL11.glCallList(bmodDisplayList.get(obj.getName()));
					GL11.glPopMatrix();
				}
				GL11.glPopMatrix();
			}
		} else {
			model.func_78088_a(player, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0625F);
		}
		
		// render decals
		if(melee == CTB.ricepaddle) {
			GL11.glEnable(GL11.GL_CULL_FACE);
			mc.field_71446_o.func_110577_a(new ResourceLocation("ctb:textures/model/weapons/"+melee.resourceName+"_decal.png"));
			model.renderDecals(player, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0625F);
		}
		GL11.glPopMatrix();
		GL11.glPopMatrix();
	}
}
