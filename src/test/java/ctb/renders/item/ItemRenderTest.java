/*
 * Checks how items with their own stack renderers are drawn in first and third person. It compares
 * drawn pixel counts, the bound texture, a model value set by AttachmentTraits, the walk bob
 * between ticks, and arm angles taken from an Animation. draw renders a stack in a view and
 * returns Game.drawnPixels. image reads back a 128 × 128 RGBA frame after a draw.
 */
package ctb.renders.item;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.ByteBuffer;

import org.junit.jupiter.api.Test;
import org.lwjgl.BufferUtils;
import org.lwjgl.opengl.GL11;

import ctb.CTB;
import ctb.CTBClientTicker;
import ctb.Game;
import ctb.items.ItemAttachment;
import ctb.items.ItemGrenade;
import ctb.items.ItemGun;
import ctb.models.ModelBeardieBase;
import ctb.renders.RenderAnimateable;
import ctb.renders.anim.Animation;
import host.Launcher;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.client.renderer.block.model.ItemCameraTransforms.TransformType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

class ItemRenderTest {
	/**
	 * Degrees per radian. Dividing a degree value by it gives the radians held by the arm rotation
	 * fields.
	 */
	private static final float ROT_FIX = (float) (180f / Math.PI);

	/** Draws the item as the player holds it in the view, twice (an OBJ model is compiled on the first frame); the pixels drawn. */
	static int draw(Item item, TransformType view) {
		Game.frame();
		for (int i = 0; i < 2; i++) Minecraft.func_71410_x().func_175599_af().func_184392_a(new ItemStack(item), Launcher.player, view, false);
		return Game.drawnPixels();
	}

	@Test
	void meleeGrenadeRationAndDrinkAreDrawnInHandWithTheirModelsAndTheHands() {
		Game.start();
		// The count for kRationDinner is the baseline that each of the four other items must
		// exceed.
		int handsOnly = draw(CTB.kRationDinner, TransformType.FIRST_PERSON_RIGHT_HAND);
		assertTrue(handsOnly > 0);
		for (Item item : new Item[] { CTB.elitekatana, CTB.fragGrenade, CTB.kRationBreakfast, CTB.canteenCup }) {
			assertTrue(draw(item, TransformType.FIRST_PERSON_RIGHT_HAND) > handsOnly, item.getRegistryName().toString());
			// All four items share the single RenderAnimateable.fpRW as their stack renderer.
			assertSame(item.getTileEntityItemStackRenderer(), RenderAnimateable.fpRW);
		}
		// The katana's renderer is a RenderWeapon whose model has lhPosX -3.6. The grenade's
		// renderer uses the very model object stored on the ItemGrenade.
		assertEquals(-3.6F, ((RenderWeapon) CTB.elitekatana.getTileEntityItemStackRenderer()).model.lhPosX);
		assertSame(((RenderAnimateable) CTB.fragGrenade.getTileEntityItemStackRenderer()).model, ((ItemGrenade) CTB.fragGrenade).model);

		assertTrue(draw(CTB.kRationBreakfast, TransformType.THIRD_PERSON_RIGHT_HAND) > 0);
		// In third person the breakfast ration binds its own png texture.
		assertEquals("ctb:textures/model/items/krationbreakfast.png", Minecraft.func_71410_x().field_71446_o.bound.toString());

		ModelBeardieBase gunModel = new ModelBeardieBase();
		// Fitting vampirScope to gerat06h sets the model's sPosY to 7.85.
		AttachmentTraits.SetModelTraitsFor(gunModel, null, (ItemGun) CTB.gerat06h, (ItemAttachment) CTB.vampirScope);
		assertEquals(7.85F, gunModel.sPosY);
	}

	/** The frame's pixels after draw(). */
	static ByteBuffer image(Item item) {
		draw(item, TransformType.FIRST_PERSON_RIGHT_HAND);
		// 128 × 128 pixels at 4 bytes each gives 65536 bytes.
		ByteBuffer rgba = BufferUtils.createByteBuffer(128 * 128 * 4);
		GL11.glReadPixels(0, 0, 128, 128, GL11.GL_RGBA, GL11.GL_UNSIGNED_BYTE, rgba);
		return rgba;
	}

	@Test
	void aGrenadeInHandBobsWithTheWalkBetweenTicks() {
		Game.start();
		EntityPlayerMP player = Launcher.player;
		// The fields are given fixed values and renderTickTime is set to 0.5. Only field_70141_P
		// then changes between the two images, so a differing frame shows that the draw depends on
		// it mid-tick. finally resets all of them to 0.
		player.field_71107_bF = player.field_71109_bG = 0.5F;
		player.field_70140_Q = player.field_70141_P = 1F;
		CTBClientTicker.renderTickTime = 0.5F;
		try {
			ByteBuffer standing = image(CTB.fragGrenade);
			player.field_70141_P = 0.5F;
			assertNotEquals(standing, image(CTB.fragGrenade), "half a tick into a step");
		} finally {
			player.field_71107_bF = player.field_71109_bG = player.field_70140_Q = player.field_70141_P = 0F;
			CTBClientTicker.renderTickTime = 0F;
		}
	}

	@Test
	void theHandsFollowAnActiveAnimationAndElseTakeTheRestPose() {
		Game.start();
		draw(CTB.canteenCup, TransformType.FIRST_PERSON_RIGHT_HAND);
		RenderAnimateable renderer = (RenderAnimateable) CTB.canteenCup.getTileEntityItemStackRenderer();
		ModelBeardieBase model = renderer.model;
		Animation anim = new Animation();
		anim.active = true;
		anim.offHandPosX = 2;
		anim.offHandRotX = 30;
		anim.offHandRotZ = 10;
		renderer.anim = anim;
		try {
			// Before hand is set, an active animation moves the left arm: its x becomes
			// offHandPosX 2, and its field_78795_f becomes (30 − 27)° in radians. The right arm's
			// field_78808_h stays at the rest value of −90°.
			renderer.renderLeftHand(Launcher.player);
			renderer.renderRightHand(Launcher.player);
			assertEquals(2F, model.bipedLeftArm.field_78800_c);
			assertEquals((30 - 27) / ROT_FIX, model.bipedLeftArm.field_78795_f, 1e-6);
			assertEquals(-90 / ROT_FIX, model.bipedRightArm.field_78808_h, 1e-6);

			// With hand 1 the left arm takes the rest pose (−27° and x 0), and offHandRotZ goes to
			// the right arm instead: −(10 + 90)°.
			anim.hand = 1;
			renderer.renderLeftHand(Launcher.player);
			renderer.renderRightHand(Launcher.player);
			assertEquals(-27 / ROT_FIX, model.bipedLeftArm.field_78795_f, 1e-6);
			assertEquals(0F, model.bipedLeftArm.field_78800_c);
			assertEquals(-(10 + 90) / ROT_FIX, model.bipedRightArm.field_78808_h, 1e-6);

			// Once the animation is inactive, the right arm returns to −90°. renderer.anim is
			// cleared in finally.
			anim.active = false;
			renderer.renderRightHand(Launcher.player);
			assertEquals(-90 / ROT_FIX, model.bipedRightArm.field_78808_h, 1e-6);
		} finally {
			renderer.anim = null;
		}
	}
}
