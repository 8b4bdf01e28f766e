// Stand-in for Forge 1.12.2's ModelLoader (stubs/: not Forge's code).
package net.minecraftforge.client.model;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;

public class ModelLoader {
	/** The item's model is read from this location; the item model mesher gets it at once. */
	public static void setCustomModelResourceLocation(Item item, int metadata, ModelResourceLocation model) {
		Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(item, metadata, model);
	}
}
