/*
 * Checks that items with their own renderer get CTBModelLoader's built-in baked model, and which
 * model locations the loader accepts.
 */
package ctb.renders;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import ctb.CTB;
import ctb.ClientProxy;
import ctb.Game;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.ItemModelMesher;
import net.minecraft.client.renderer.block.model.IBakedModel;
import net.minecraft.client.renderer.block.model.ItemCameraTransforms.TransformType;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

class CTBModelLoaderTest {
	@Test
	void itemsWithTheirOwnRendererGetTheBuiltInModelThatTellsTheView() {
		Game.start();
		ItemModelMesher mesher = Minecraft.func_71410_x().func_175599_af().func_175037_a();
		IBakedModel model = mesher.func_178089_a(new ItemStack(CTB.kRationBreakfast));
		assertTrue(model instanceof CTBModelLoader.BakedCustomCTBModel);
		// func_188618_c must be true on the baked model for the kRationBreakfast stack.
		assertTrue(model.func_188618_c());

		// handlePerspective returns the same model and stores the requested TransformType in the
		// static ClientProxy.transformType. The earlier value is put back so that later tests see
		// it unchanged.
		TransformType before = ClientProxy.transformType;
		assertSame(model, model.handlePerspective(TransformType.GUI).getLeft());
		assertEquals(TransformType.GUI, ClientProxy.transformType);
		ClientProxy.transformType = before;
	}

	@Test
	void theLoaderTakesOnlyCtbModelsNamingCustomCtbRender() {
		CTBModelLoader loader = new CTBModelLoader();
		// Only the ctb namespace with the custom_ctb_render model is accepted: the same path under
		// minecraft, or a plain ctb item path, is rejected.
		assertTrue(loader.accepts(new ModelResourceLocation("ctb:item/custom_ctb_render", "inventory")));
		assertFalse(loader.accepts(new ResourceLocation("minecraft:custom_ctb_render")));
		assertFalse(loader.accepts(new ResourceLocation("ctb:item/krationbreakfast")));
	}
}
