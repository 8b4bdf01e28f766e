package ctb;

import java.io.File;

import ctb.events.ClientEvents;
import ctb.init.CTBItems;
import ctb.items.ItemGun;
import ctb.lib.ServerInjector;
import ctb.renders.item.RenderGun;
import net.minecraft.client.renderer.block.model.ItemCameraTransforms;
import net.minecraft.item.Item;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;

import org.lwjgl.opengl.GL11;

public class ClientProxy extends CommonProxy
{
	/** The German popup was answered: its marker file is in the game folder. */
	public static boolean germanpopupLoaded;
	/** The view the item drawn now is drawn in. */
	public static ItemCameraTransforms.TransformType transformType = ItemCameraTransforms.TransformType.NONE;

	@Override
	public void init(FMLInitializationEvent event)
	{
		super.init(event);
		ServerInjector.addOfficialServer();
		// One RenderGun draws every gun, of either half: it is the guns' item renderer
		ClientEvents.gunRenderer = new RenderGun(null, null);
		for (Item item : Item.field_150901_e)
		{
			if (item instanceof ItemGun) RenderGun.renders.put((ItemGun) item, ClientEvents.gunRenderer);
		}
		CTBItems.ITEMS.getEntries().forEach(gun -> { if (gun.get() instanceof ItemGun) RenderGun.renders.put((ItemGun) gun.get(), ClientEvents.gunRenderer); });
		germanpopupLoaded = new File(CTB.mcDir, "Call to Battle/germanpopuploaded.txt").exists();
		MinecraftForge.EVENT_BUS.register(new CTBClientTicker());
	}

	/** Draws the bound texture whole over the rectangle. */
	public static void drawFullRect(int x, int y, int width, int height)
	{
		GL11.glBegin(GL11.GL_QUADS);
		GL11.glTexCoord2f(0F, 1F);
		GL11.glVertex2f(x, y + height);
		GL11.glTexCoord2f(1F, 1F);
		GL11.glVertex2f(x + width, y + height);
		GL11.glTexCoord2f(1F, 0F);
		GL11.glVertex2f(x + width, y);
		GL11.glTexCoord2f(0F, 0F);
		GL11.glVertex2f(x, y);
		GL11.glEnd();
	}
}
