package ctb.models;

import java.util.ArrayList;

import ctb.renders.utility.Model;

import net.minecraft.client.model.ModelBase;
import net.minecraft.entity.Entity;

/**
 * A model read from a .bmodel file (ModelReader): its pieces and decals, or, when it has none, an
 * OBJ model (model_bmod); the hands that hold it, and where it sits. Offsets and hand positions
 * are in model pixels, hand rotations in degrees; whOff is in blocks.
 */
public class ModelBeardieBase extends ModelBase {
	public ArrayList<ModelPiece> pieces = new ArrayList<>();
	public ArrayList<ModelPiece> decals = new ArrayList<>();
	public Model model_bmod;

	public float scale = 1f;
	/** Where the whole held model and its hands sit, the model alone, and the model in third person. */
	public float whOffX, whOffY, whOffZ, mOffX, mOffY, mOffZ, tpOffX, tpOffY, tpOffZ;
	/** The left and right hands' positions and rotations. */
	public float lhPosX, lhPosY, lhPosZ, lhRotX, lhRotY, lhRotZ, rhPosX, rhPosY, rhPosZ, rhRotX, rhRotY, rhRotZ;
	/** The sight's position, which attachments move. */
	public float sPosX, sPosY, sPosZ;

	/** The player's arms, laid out on the 64 by 64 skin. */
	public ModelPiece bipedRightArm = new ModelPiece("rightarm", 64, 64);
	public ModelPiece bipedLeftArm = new ModelPiece("leftarm", 64, 64);

	public ModelBeardieBase() {
		bipedRightArm.addBox(40, 16, -3, -2, -2, 4, 12, 4);
		bipedLeftArm.addBox(32, 48, -1, -2, -2, 4, 12, 4);
	}

	@Override
	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
		for (ModelPiece piece : pieces) {
			piece.render(scale);
		}
	}

	public void renderDecals(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
		for (ModelPiece decal : decals) {
			decal.render(scale);
		}
	}

	public void renderHand(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
		bipedRightArm.render(scale);
	}

	public void renderLeftHand(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
		bipedLeftArm.render(scale);
	}

	public void setSPos(float x, float y, float z) {
		sPosX = x;
		sPosY = y;
		sPosZ = z;
	}

	public void setLeftHandPos(float x, float y, float z) {
		lhPosX = x;
		lhPosY = y;
		lhPosZ = z;
	}

	public void setLeftHandRot(float x, float y, float z) {
		lhRotX = x;
		lhRotY = y;
		lhRotZ = z;
	}
}
