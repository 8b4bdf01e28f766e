/*
 * Checks the custom player renderer and two client event handlers. It covers the renderer's model
 * and layers, when a player is drawn, how LayerCTBArmor draws a shirt and an armband, how fog
 * follows CTBDataHandler.fogDistance, and what a RenderWorldLastEvent does after
 * ItemSpecialGun.usernames changes. Each test changes static game or GL state and puts it back in
 * a finally block.
 */
package ctb.renders;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.junit.jupiter.api.Test;
import org.lwjgl.opengl.GL11;

import com.mojang.authlib.GameProfile;

import ctb.CTB;
import ctb.Game;
import ctb.ctbplayer.CTBPlayer;
import ctb.handlers.CTBDataHandler;
import ctb.items.ItemSpecialGun;
import ctb.models.ModelCTBPlayer;
import host.Launcher;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.AbstractClientPlayer;
import net.minecraft.client.model.ModelBase;
import net.minecraft.client.renderer.entity.layers.LayerBipedArmor;
import net.minecraft.entity.Entity;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.client.event.EntityViewRenderEvent;
import net.minecraftforge.client.event.RenderWorldLastEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;

class RenderPlayerCustomTest {
	@Test
	void playersAreDrawnByTheCustomRendererInTheirUniformAndArmbandAndHiddenWhileRespawningInAGame() {
		Game.start();
		// The renderer under the key "slim" must use ModelCTBPlayer, must have no LayerBipedArmor,
		// and must have LayerCTBArmor as its last layer.
		RenderPlayerCustom renderer = (RenderPlayerCustom) Minecraft.func_71410_x().func_175598_ae().func_178636_l().get("slim");
		assertTrue(renderer.field_77045_g instanceof ModelCTBPlayer);
		assertFalse(renderer.field_177097_h.stream().anyMatch(l -> l instanceof LayerBipedArmor));
		LayerCTBArmor layer = (LayerCTBArmor) renderer.field_177097_h.get(renderer.field_177097_h.size() - 1);

		AbstractClientPlayer other = new AbstractClientPlayer(new World(true), new GameProfile(UUID.randomUUID(), "Other"));
		other.field_70177_z = 45;
		CTBPlayer.get(other).respawning = true;
		// With no game running, a respawning player is still drawn, and the call leaves
		// field_70761_aq at the 45 set in field_70177_z.
		assertTrue(renderer.func_177071_a(other, null, 0, 0, 0));
		assertEquals(45, other.field_70761_aq);
		CTBDataHandler.gameRunning = true;
		try {
			// With gameRunning set, the same respawning player is not drawn.
			assertFalse(renderer.func_177071_a(other, null, 0, 0, 0));
		} finally {
			CTBDataHandler.gameRunning = false;
		}

		ModelBase main = renderer.field_77045_g;
		List<String> drawn = new ArrayList<>();
		// The replacement model draws nothing. It records the bound texture and the field_78806_j
		// flags of four parts, which shows what the layer asked for.
		ModelCTBPlayer model = new ModelCTBPlayer() {
			@Override
			public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
				drawn.add(Minecraft.func_71410_x().field_71446_o.bound + " " + field_78116_c.field_78806_j + field_78115_e.field_78806_j + field_178724_i.field_78806_j + field_178722_k.field_78806_j);
			}
		};
		renderer.field_77045_g = model;
		try {
			Game.frame();
			other.func_184201_a(EntityEquipmentSlot.CHEST, new ItemStack(Item.func_111206_d("ctb:usshirtri")));
			CTBPlayer.get(other).setArmband(new ItemStack(Item.func_111206_d("ctb:armband_medic")));
			layer.func_177141_a(other, 0, 0, 1, 0, 0, 0, 0.0625F);
			// The shirt is drawn once with its jpg texture; of the four recorded parts, only
			// field_78115_e and field_178724_i are visible.
			assertEquals(List.of("ctb:textures/model/armor/usshirtri.jpg falsetruetruefalse"), drawn);
			// The armband's texture is bound last, so it is drawn after the shirt. Since the shirt
			// model draws nothing, the pixels counted come from what the layer drew itself.
			assertEquals("ctb:textures/model/armor/armband_medic.jpg", Minecraft.func_71410_x().field_71446_o.bound.toString());
			int hanging = Game.drawnPixels();
			assertTrue(hanging > 0);

			Game.frame();
			// With field_178724_i's field_78795_f set to -π/2, the same layer call must cover more
			// pixels than with the arm hanging.
			model.field_178724_i.field_78795_f = (float) -Math.PI / 2;
			layer.func_177141_a(other, 0, 0, 1, 0, 0, 0, 0.0625F);
			assertTrue(Game.drawnPixels() > hanging);
		} finally {
			renderer.field_77045_g = main;
		}
	}

	@Test
	void theFogDensityFollowsTheFogDistanceAndACreativePlayerLeavesTheFogAlone() {
		Game.start();
		Game.frame();
		// The fog mode is first set to linear, so a change made by the handler can be seen.
		GL11.glFogi(GL11.GL_FOG_MODE, GL11.GL_LINEAR);
		boolean creative = Launcher.player.field_71075_bZ.field_75098_d;
		CTBDataHandler.fogDistance = 800;
		try {
			Launcher.player.field_71075_bZ.field_75098_d = true;
			MinecraftForge.EVENT_BUS.post(new EntityViewRenderEvent.RenderFogEvent(Launcher.player, 160F));
			// For a creative player the handler leaves the fog mode linear.
			assertEquals(GL11.GL_LINEAR, GL11.glGetInteger(GL11.GL_FOG_MODE));

			Launcher.player.field_71075_bZ.field_75098_d = false;
			MinecraftForge.EVENT_BUS.post(new EntityViewRenderEvent.RenderFogEvent(Launcher.player, 160F));
			// Otherwise, with fogDistance 800 and an event distance of 160, the mode becomes
			// exponential, the density reads 0.02 and the fog end reads 160.
			assertEquals(GL11.GL_EXP, GL11.glGetInteger(GL11.GL_FOG_MODE));
			assertEquals(0.02F, GL11.glGetFloat(GL11.GL_FOG_DENSITY), 1e-6);
			assertEquals(160F, GL11.glGetFloat(GL11.GL_FOG_END));
		} finally {
			CTBDataHandler.fogDistance = 0;
			Launcher.player.field_71075_bZ.field_75098_d = creative;
		}
	}

	@Test
	void aChangedNameListClearsTheChannel() {
		Game.start();
		SimpleNetworkWrapper channel = CTB.ctbChannel;
		String name = ItemSpecialGun.usernames[0];
		try {
			MinecraftForge.EVENT_BUS.post(new RenderWorldLastEvent());
			// With the name list unchanged, the event leaves CTB.ctbChannel as it was. After
			// usernames[0] is changed, the next event sets it to null. Both values are restored in
			// finally.
			assertSame(channel, CTB.ctbChannel);
			ItemSpecialGun.usernames[0] = "Someone";
			MinecraftForge.EVENT_BUS.post(new RenderWorldLastEvent());
			assertNull(CTB.ctbChannel);
		} finally {
			ItemSpecialGun.usernames[0] = name;
			CTB.ctbChannel = channel;
		}
	}
}
