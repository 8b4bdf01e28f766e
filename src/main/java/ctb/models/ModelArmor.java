package ctb.models;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.item.Item;

/**
 * The worn model of a uniform piece or armband: armor is the model read for it, type the part of
 * the body it sits on (2: the arm).
 */
public class ModelArmor extends ModelBiped {
	public final Item item;
	public final boolean full;
	public ModelBeardieBase armor;
	public int type;

	public ModelArmor(Item item) {
		this(item, true, null);
	}

	public ModelArmor(Item item, boolean full, ModelBeardieBase armor) {
		this.item = item;
		this.full = full;
		this.armor = armor;
	}
}
