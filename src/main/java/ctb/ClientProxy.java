package ctb;

import java.io.File;

import ctb.events.ClientEvents;
import ctb.init.CTBItems;
import ctb.items.CTB3DItem;
import ctb.items.ItemGrenade;
import ctb.items.ItemGun;
import ctb.items.ItemMelee;
import ctb.items.food.ItemRation;
import ctb.lib.ServerInjector;
import ctb.renders.CTBModelLoader;
import ctb.renders.RenderPlayerCustom;
import ctb.renders.RenderTileEntities;
import ctb.renders.item.Render3DItem;
import ctb.renders.item.RenderGrenadeItem;
import ctb.renders.item.RenderGun;
import ctb.renders.item.RenderRation;
import ctb.renders.item.RenderWeapon;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.block.model.ItemCameraTransforms;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.tileentity.TileEntityItemStackRenderer;
import net.minecraft.item.Item;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.client.model.ModelLoaderRegistry;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

import org.lwjgl.opengl.GL11;

public class ClientProxy extends CommonProxy
{
	/** The German popup was answered: its marker file is in the game folder. */
	public static boolean germanpopupLoaded;
	/** The view the held item is being drawn in, set by the custom model before its renderer draws. */
	public static ItemCameraTransforms.TransformType transformType = ItemCameraTransforms.TransformType.NONE;

	@Override
	public void preInit(FMLPreInitializationEvent event)
	{
		super.preInit(event);
		// Melee weapons, grenades, rations and the other 3D items each get their own renderer, which
		// draws them through the custom model the loader gives them
		ModelLoaderRegistry.registerLoader(new CTBModelLoader());
		for (Item item : CTB.itemList)
		{
			TileEntityItemStackRenderer renderer = item instanceof ItemMelee ? new RenderWeapon((ItemMelee) item) : item instanceof ItemGrenade ? new RenderGrenadeItem((ItemGrenade) item)
					: item instanceof ItemRation ? new RenderRation((ItemRation) item) : item instanceof CTB3DItem ? new Render3DItem((CTB3DItem) item) : null;
			if (renderer != null)
			{
				item.setTileEntityItemStackRenderer(renderer);
				ModelLoader.setCustomModelResourceLocation(item, 0, new ModelResourceLocation("ctb:custom_ctb_render", "inventory"));
			}
		}
		RenderManager renderManager = Minecraft.func_71410_x().func_175598_ae();
		renderManager.func_178636_l().put("default", new RenderPlayerCustom(renderManager));
		renderManager.func_178636_l().put("slim", new RenderPlayerCustom(renderManager, true));
		MinecraftForge.EVENT_BUS.register(RenderTileEntities.instance);
		MinecraftForge.EVENT_BUS.register(CTBClientTicker.class);
	}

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
