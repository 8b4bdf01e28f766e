/*
 * Forge custom model loader that claims locations in the ctb namespace whose text contains
 * custom_ctb_render. It answers each with a model that bakes to an empty placeholder. The baked
 * model supplies no quads and no func_177554_e sprite, and returns true from func_188618_c. Its
 * handlePerspective stores the current camera transform type in the static
 * ClientProxy.transformType, where other code can read it, and then hands the work to
 * ForgeHooksClient. The loader keeps the resource manager it is given but builds nothing from
 * resources.
 */
package ctb.renders;

import ctb.ClientProxy;

import java.util.List;
import java.util.function.Function;

import javax.annotation.Nullable;
import javax.vecmath.Matrix4f;

import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.block.model.BakedQuad;
import net.minecraft.client.renderer.block.model.IBakedModel;
import net.minecraft.client.renderer.block.model.ItemCameraTransforms;
import net.minecraft.client.renderer.block.model.ItemOverrideList;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.client.renderer.vertex.VertexFormat;
import net.minecraft.client.resources.IResourceManager;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.ForgeHooksClient;
import net.minecraftforge.client.model.ICustomModelLoader;
import net.minecraftforge.client.model.IModel;
import net.minecraftforge.common.model.IModelState;

import org.apache.commons.lang3.tuple.Pair;

public class CTBModelLoader implements ICustomModelLoader
{
    @SuppressWarnings("unused")
	private IResourceManager manager;

    @Override
    public void func_110549_a(IResourceManager manager)
    {
        this.manager = manager;
    }

    @Override
    public boolean accepts(ResourceLocation modelLocation)
    {
        // The namespace test ignores case. The substring test runs on toString, which covers the
        // whole location text rather than only the path.
        return modelLocation.func_110624_b().equalsIgnoreCase("ctb") && modelLocation.toString().contains("custom_ctb_render");

    }

    @Override
    public IModel loadModel(ResourceLocation modelLocation) throws Exception
    {
       // The location does not affect the result, so every matched model behaves the same, and
       // each call gets a fresh instance.
       return new CustomCTBModel();
    }

    public class CustomCTBModel implements IModel
    {
        @Override
        public IBakedModel bake(IModelState state, VertexFormat format, Function<ResourceLocation, TextureAtlasSprite> bakedTextureGetter)
        {
        	// State, vertex format and texture getter are not used; each bake returns a new
        	// BakedCustomCTBModel.
        	return new BakedCustomCTBModel();
        }
    }
    
    public class BakedCustomCTBModel implements IBakedModel
    {
    	
    	 @Override
         public List<BakedQuad> func_188616_a(@Nullable IBlockState state, @Nullable EnumFacing side, long rand)
         {
             // Supplies no quads for any state, side or seed.
             return null;
         }

         @Override
         public boolean func_177555_b()
         {
             return false;
         }

         @Override
         public boolean func_177556_c()
         {
             return false;
         }

         @Override
         public boolean func_188618_c()
         {
             return true;
         }

         @Override
         public TextureAtlasSprite func_177554_e()
         {
             return null;
         }

         @Override
         public ItemOverrideList func_188617_f()
         {
             return ItemOverrideList.field_188022_a;
         }

        @Override
        public Pair<? extends IBakedModel, Matrix4f> handlePerspective(ItemCameraTransforms.TransformType cameraTransformType)
        {
          // Written before delegation so the stored value matches the transform being applied now.
          // Because the field is static, the most recent call across all such models wins.
          ClientProxy.transformType = cameraTransformType;

          return ForgeHooksClient.handlePerspective(this, cameraTransformType);
        }
    }
}
