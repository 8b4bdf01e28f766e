// Stand-in for Minecraft 1.12.2's RenderPlayer, with what it has from RenderLivingBase and Render: its model and layers;
// no entity is drawn here (stubs/: not the game's code).
package net.minecraft.client.renderer.entity;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.renderer.culling.ICamera;
import net.minecraft.client.renderer.entity.layers.LayerBipedArmor;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

public class RenderPlayer {
	/** mainModel (protected in the game; open here for the host to read) */
	public ModelBase field_77045_g = new ModelBiped();
	/** layerRenderers (protected in the game) */
	public List<LayerRenderer<?>> field_177097_h = new ArrayList<>();

	public RenderPlayer(RenderManager renderManager, boolean useSmallArms) {
		func_177094_a(new LayerBipedArmor(this));
	}

	/** addLayer */
	public boolean func_177094_a(LayerRenderer<?> layer) { return field_177097_h.add(layer); }
	/** shouldRender: every entity is in view here */
	public boolean func_177071_a(Entity entity, ICamera camera, double camX, double camY, double camZ) { return true; }
	/** bindTexture */
	public void func_110776_a(ResourceLocation location) { Minecraft.func_71410_x().func_110434_K().func_110577_a(location); }
}
