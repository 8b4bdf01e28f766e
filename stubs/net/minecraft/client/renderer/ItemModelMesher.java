// Stand-in for Minecraft 1.12.2's ItemModelMesher: the model location of each item (stubs/: not the game's code).
package net.minecraft.client.renderer;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.renderer.block.model.IBakedModel;
import net.minecraft.client.renderer.block.model.ModelManager;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class ItemModelMesher {
	private final ModelManager modelManager = new ModelManager();
	private final Map<Item, ModelResourceLocation> locations = new HashMap<>();

	/** register (one model an item here, whatever the metadata) */
	public void func_178086_a(Item item, int meta, ModelResourceLocation location) { locations.put(item, location); }
	/** getItemModel: the missing model for an item with no location */
	public IBakedModel func_178089_a(ItemStack stack) { return modelManager.func_174953_a(locations.get(stack.func_77973_b())); }
	/** getModelManager */
	public ModelManager func_178083_a() { return modelManager; }
}
