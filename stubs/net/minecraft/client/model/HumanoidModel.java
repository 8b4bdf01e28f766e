// Stand-in for Minecraft 1.20.1's HumanoidModel (stubs/: not the game's code).
package net.minecraft.client.model;

public class HumanoidModel<T> {
	/** leftArmPose, rightArmPose */
	public HumanoidModel.ArmPose f_102815_ = ArmPose.EMPTY, f_102816_ = ArmPose.EMPTY;

	public enum ArmPose {
		EMPTY, BOW_AND_ARROW
	}
}
