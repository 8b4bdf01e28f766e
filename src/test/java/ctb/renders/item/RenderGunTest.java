/*
 * Checks the gun renderer: what it draws for a Thompson with different ammo counts and types and
 * during a fire animation, and that RenderGun.renders holds the same renderer as
 * ClientEvents.gunRenderer. It also checks Animation's frame timing, its sounds and its
 * retraction. draw renders a stack in the right hand into one BufferBuilder per texture, keyed by
 * each render type's texture.
 */
package ctb.renders.item;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.joml.Vector3f;
import org.junit.jupiter.api.Test;

import com.mojang.blaze3d.vertex.BufferBuilder;
import com.mojang.blaze3d.vertex.PoseStack;

import ctb.Game;
import ctb.events.ClientEvents;
import ctb.init.CTBItems;
import ctb.items.ItemGun;
import ctb.renders.anim.Animation;
import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;

class RenderGunTest {
	private static final ResourceLocation TEXTURE = new ResourceLocation("ctb", "textures/model/guns/smg/thompson/thompsonm1a1.png");

	/** Draws the stack held in the right hand; the vertices drawn, by texture. */
	private static Map<ResourceLocation, BufferBuilder> draw(ItemStack stack) {
		Map<ResourceLocation, BufferBuilder> buffers = new HashMap<>();
		// A buffer is created the first time a texture is seen and reused after that, so each
		// texture's vertices collect in one list.
		ClientEvents.gunRenderer.m_108829_(stack, ItemDisplayContext.FIRST_PERSON_RIGHT_HAND, new PoseStack(), type -> buffers.computeIfAbsent(type.texture, t -> new BufferBuilder(256)), 15728880, 0);
		return buffers;
	}

	@Test
	void aGunIsDrawnInHandWithItsTraitsItsLoadedMagazineAndItsAnimationShapes() {
		Game.start();
		ItemGun gun = (ItemGun) CTBItems.THOMPSON.get();
		ItemStack stack = new ItemStack(gun);
		gun.setAmmoCount(stack, 20);
		Map<ResourceLocation, BufferBuilder> drawn = draw(stack);
		List<Vector3f> mag20 = new ArrayList<>(drawn.get(TEXTURE).vertices);
		assertFalse(drawn.get(Minecraft.m_91087_().f_91074_.m_108560_()).vertices.isEmpty(), "the hands");
		// RenderGun.cur_model holds the model last drawn; the Thompson's has scale 1.2.
		assertEquals(1.2F, RenderGun.cur_model.scale);

		gun.setAmmoType(stack, 1);
		List<Vector3f> mag30 = draw(stack).get(TEXTURE).vertices;
		// Changing the ammo type keeps the same number of vertices but moves them.
		assertEquals(mag20.size(), mag30.size());
		assertNotEquals(mag20, mag30);

		Animation fire = gun.fireAnimation;
		fire.active = true;
		// Two updates advance the fire animation before it is set on the main hand, so the drawn
		// vertices must differ from the still pose. finally clears the hand's animation again.
		fire.update();
		fire.update();
		RenderGun.setAnim(InteractionHand.MAIN_HAND, fire);
		try {
			assertNotEquals(mag30, draw(stack).get(TEXTURE).vertices);
		} finally {
			RenderGun.setAnim(InteractionHand.MAIN_HAND, null);
		}

		// The 1.12.2 screens draw a gun by the same renderer
		RenderGun rgun = RenderGun.renders.get(gun);
		assertSame(ClientEvents.gunRenderer, rgun);
		// rgun.drawn is cleared first, so the check sees only the vertices from the func_192838_a
		// call.
		rgun.drawn.vertices.clear();
		rgun.func_192838_a(stack, 1F);
		assertFalse(rgun.drawn.vertices.isEmpty());

		// A gun drawn the first time leaves the hand's animation as it was
		Animation playing = new Animation();
		RenderGun.setAnim(InteractionHand.MAIN_HAND, playing);
		try {
			ItemStack ppsh = new ItemStack(CTBItems.PPSH.get());
			((ItemGun) ppsh.m_41720_()).setAmmoCount(ppsh, 35);
			draw(ppsh);
			// Drawing a PPSH with 35 rounds leaves RenderGun.ranim as the same animation object
			// that was set before.
			assertSame(playing, RenderGun.ranim);
		} finally {
			RenderGun.setAnim(InteractionHand.MAIN_HAND, null);
		}
	}

	@Test
	void aSlowAnimationPlaysAFramesSoundOnceAndAHeldOneRetractsFromItsEnd() {
		Game.start();
		Animation reload = Animation.readAnim(new ResourceLocation("ctb", "animations/smg/thompsonm1a1/reload1.anib"));
		reload.stack = new ItemStack(CTBItems.THOMPSON.get());
		reload.active = true;
		// At speed 0.5 each frame lasts two updates. Four updates add only one sound, so a frame
		// held for two updates plays its sound once.
		reload.speed = 0.5F;
		List<?> sounds = Minecraft.m_91087_().f_91074_.m_9236_().sounds;
		int before = sounds.size();
		for (int i = 0; i < 4; i++) reload.update(); // frame 0 twice, then frame 1 (MagOut) twice
		assertEquals(before + 1, sounds.size());

		Animation slideBack = Animation.readAnim(new ResourceLocation("ctb", "animations/smg/thompsonm1a1/slideback.anib"));
		slideBack.active = true;
		slideBack.update();
		slideBack.update();
		// After two updates slideBack is still active. Once retracting is set, one more update
		// brings it back to frame 0.
		assertTrue(slideBack.active, "held on its end");
		slideBack.retracting = true;
		slideBack.update();
		assertEquals(0, slideBack.getFrame());
	}
}
