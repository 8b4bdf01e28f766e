// Stand-in for Minecraft 1.12.2's ModelManager: a model is baked, once, by the custom loader that takes its location;
// any other location gives the missing model, as JSON models are not read here (stubs/: not the game's code).
package net.minecraft.client.renderer.block.model;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.util.EnumFacing;
import net.minecraftforge.client.model.IModel;
import net.minecraftforge.client.model.ModelLoaderRegistry;

public class ModelManager {
	private static final IBakedModel MISSING = new IBakedModel() {
		@Override public List<BakedQuad> func_188616_a(IBlockState state, EnumFacing side, long rand) { return List.of(); }
		@Override public boolean func_177555_b() { return false; }
		@Override public boolean func_177556_c() { return false; }
		@Override public boolean func_188618_c() { return false; }
		@Override public TextureAtlasSprite func_177554_e() { return null; }
		@Override public ItemOverrideList func_188617_f() { return ItemOverrideList.field_188022_a; }
	};
	private final Map<ModelResourceLocation, IBakedModel> models = new HashMap<>();

	/** getModel */
	public IBakedModel func_174953_a(ModelResourceLocation location) {
		return location == null ? MISSING : models.computeIfAbsent(location, l -> {
			try {
				IModel model = ModelLoaderRegistry.getModel(l);
				return model == null ? MISSING : model.bake(null, null, null);
			} catch (Exception e) {
				return MISSING;
			}
		});
	}
}
