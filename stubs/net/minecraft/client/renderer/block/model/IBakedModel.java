// Stand-in for Minecraft 1.12.2's IBakedModel, with Forge's handlePerspective (stubs/: not the game's code).
package net.minecraft.client.renderer.block.model;

import java.util.List;

import javax.vecmath.Matrix4f;

import org.apache.commons.lang3.tuple.Pair;

import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.util.EnumFacing;
import net.minecraftforge.client.ForgeHooksClient;

public interface IBakedModel {
	/** getQuads */
	List<BakedQuad> func_188616_a(IBlockState state, EnumFacing side, long rand);
	/** isAmbientOcclusion */
	boolean func_177555_b();
	/** isGui3d */
	boolean func_177556_c();
	/** isBuiltInRenderer: the item's own renderer draws it */
	boolean func_188618_c();
	/** getParticleTexture */
	TextureAtlasSprite func_177554_e();
	/** getOverrides */
	ItemOverrideList func_188617_f();

	/** The model for a view, called before it is drawn in that view (Forge). */
	default Pair<? extends IBakedModel, Matrix4f> handlePerspective(ItemCameraTransforms.TransformType type) { return ForgeHooksClient.handlePerspective(this, type); }
}
