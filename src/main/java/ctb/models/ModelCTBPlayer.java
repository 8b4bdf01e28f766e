package ctb.models;

import net.minecraft.client.model.ModelBiped;

/**
 * The model players are drawn with (RenderPlayerCustom): the biped, whose armour is drawn by
 * LayerCTBArmor.
 */
public class ModelCTBPlayer extends ModelBiped {
}
