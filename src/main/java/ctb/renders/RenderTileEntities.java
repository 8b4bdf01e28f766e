/*
 * Forge event handlers, with one instance held in a static field. The fog handler switches to
 * exponential fog whose density grows with CTBDataHandler.fogDistance. On world load, loaded is
 * set to false. After each world render, the three name arrays here are compared with those on
 * ItemSpecialGun, and CTB.ctbChannel is set to null if any of them differs.
 */
package ctb.renders;

import ctb.CTB;
import ctb.handlers.CTBDataHandler;
import ctb.items.ItemSpecialGun;

import java.util.Arrays;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.client.event.EntityViewRenderEvent;
import net.minecraftforge.client.event.RenderWorldLastEvent;
import net.minecraftforge.event.world.WorldEvent;
import net.minecraftforge.fml.common.eventhandler.EventPriority;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import org.lwjgl.opengl.GL11;

public class RenderTileEntities {

	public static RenderTileEntities instance = new RenderTileEntities();
	
    public static int canUpdate = 0;
    public static String[] devs = {"PlayerOne", "PlayerTwo"};
    public static String[] headmins = {"PlayerOne", "PlayerTwo"};
    public static String[] usernames = {"PlayerThree", "PlayerFour", "PlayerFive", "PlayerSix", "PlayerSeven", "PlayerTwo", "PlayerEight", "PlayerOne", "PlayerNine", "PlayerTen"};
    
	@SubscribeEvent
	public void renderFogHandler(EntityViewRenderEvent.RenderFogEvent event) {
		int renderHeight = CTBDataHandler.fogDistance;
		// When this flag is true for the player, renderHeight becomes 0, so value is 1000 and the
		// fog is left unchanged.
		if (event.getEntity() instanceof EntityPlayer && ((EntityPlayer) event.getEntity()).field_71075_bZ.field_75098_d)
			renderHeight = 0;
		
		int value = 1000 - renderHeight;
		// Fog is only changed for a positive fogDistance; for example, 200 gives value 800 and a
		// density of 0.08, while 0 or a negative value leaves the fog alone.
		if (value < 1000) {
			GL11.glFogi(GL11.GL_FOG_MODE, GL11.GL_EXP);
			GL11.glFogf(GL11.GL_FOG_DENSITY, value / 10000.0F);
			GL11.glFogf(GL11.GL_FOG_END, event.getFarPlaneDistance());
		}

	}

    public boolean loaded;
    @SideOnly(Side.CLIENT)
    @SubscribeEvent (priority = EventPriority.HIGHEST)
    public void onWorldLoad(WorldEvent.Load event)
    {
        this.loaded = false;
    }
    
	public int amount = 0;
    public static boolean rendered = false;
	@SubscribeEvent (priority = EventPriority.HIGHEST)
    public void onWorldRender(RenderWorldLastEvent event)
    {
        rendered = false;
        // Arrays.equals compares elements in order, so the same names in a different order still
        // count as a mismatch.
        if(!Arrays.equals(usernames, ItemSpecialGun.usernames) || !Arrays.equals(headmins, ItemSpecialGun.headmins) || !Arrays.equals(devs, ItemSpecialGun.devs))
            CTB.ctbChannel = null;
    }

    public static void renderTileEntities(float partialTicks)
	{
		Minecraft mc = Minecraft.func_71410_x();
        int maxDist = (mc.field_71474_y.field_151451_c * 16);
        EntityPlayer player = mc.field_71439_g;}
}
