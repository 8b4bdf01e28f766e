package ctb.models;

import ctb.renders.utility.Model;
import ctb.renders.utility.OBJLoader;

import java.util.HashMap;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.entity.Entity;
import net.minecraft.item.Item;

import org.lwjgl.opengl.GL11;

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

	/** The display list of each object of the OBJ model, built on the first draw. */
	private HashMap<String, Integer> objLists;

	/** Draws the model read for the piece, its pieces or else its OBJ model; on the arm (type 2) from the left arm's pivot, turned as the arm is. */
	@Override
	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
		GL11.glPushMatrix();
		if (type == 2) {
			field_178724_i.func_78794_c(scale);
		}
		armor.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
		if (armor.pieces.isEmpty() && armor.model_bmod != null) {
			if (objLists == null) {
				objLists = new HashMap<>();
				for (Model.OBJObject obj : armor.model_bmod.getOBJObjects()) {
					objLists.put(obj.getName(), OBJLoader.createDisplayListFromObject(armor.model_bmod, obj));
				}
			}
			GL11.glScalef(scale, scale, scale);
			for (int list : objLists.values()) {
				GL11.glCallList(list);
			}
		}
		GL11.glPopMatrix();
	}
}
