/*
 * Places a gun model's scope and left hand according to which attachment is fitted, picked by the
 * attachment's resource name compared in lower case. A name with no case leaves the model
 * unchanged.
 */
package ctb.renders.item;

import ctb.CTB;
import ctb.items.ItemAttachment;
import ctb.items.ItemGun;
import ctb.models.ModelBeardieBase;
import ctb.renders.utility.Model;

public class AttachmentTraits {
	public static void SetModelTraitsFor(ModelBeardieBase model, Model gzModel, ItemGun gun, ItemAttachment attachment) {
		// Lowercasing makes the match case-insensitive; a null resourceName throws here.
		switch (attachment.resourceName.toLowerCase()) {
			case "otoscope":
				model.setSPos(9f, 1.15f, -0.45f);
				break;
			case "unertl":
				model.setSPos(5.5f, 9.45f, -1.28f);
				break;
			case "zz4xscope":
				model.setSPos(-0.5f, 5.0268f, 0.015f);
				break;
			case "t3grip":
                model.setLeftHandPos(7f, 8f, 4f);
                model.setLeftHandRot(-10f, 0f, 0f);
				break;
			// Uses its own scope position and the same hand position and rotation as t3grip.
			case "t3scope":
				model.setSPos(5f, -0.5f, 0f);
				model.setLeftHandPos(7f, 8f, 4f);
				model.setLeftHandRot(-10f, 0f, 0f);
				break;
			case "zf41":
				model.setSPos(-8f, -1.15f, 0f);
				break;
			case "weaver":
				model.setSPos(2f, 3.61f, 0f);
				break;
			case "phscope":
				model.setSPos(-2.75f, 1.665f, -2.62f);
				break;
			case "vampirscope":
                // Only gerat06h gets an offset; on any other gun, this attachment leaves the model
                // unchanged.
                if (gun == CTB.gerat06h)
                    model.setSPos(10f, 7.85f, -0.4f);
				break;
		}
	}
}
