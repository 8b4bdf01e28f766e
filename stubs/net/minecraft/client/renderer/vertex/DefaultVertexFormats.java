// Stand-in for Minecraft 1.12.2's DefaultVertexFormats (stubs/: not the game's code).
package net.minecraft.client.renderer.vertex;

public class DefaultVertexFormats {
	/** POSITION_3F, COLOR_4UB, TEX_2F, TEX_2S, NORMAL_3B, PADDING_1B */
	public static final VertexFormatElement field_181713_m = new VertexFormatElement(), field_181714_n = new VertexFormatElement(),
			field_181715_o = new VertexFormatElement(), field_181716_p = new VertexFormatElement(), field_181717_q = new VertexFormatElement(),
			field_181718_r = new VertexFormatElement();
}
