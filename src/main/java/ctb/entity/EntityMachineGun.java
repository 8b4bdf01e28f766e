package ctb.entity;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;

/**
 * A gun set up on its bipod (ItemGun.deployMG). gunStack is the gun it was made from; a player
 * mans it by using it, and while he does the server lets him hold a copy of that gun.
 */
public class EntityMachineGun extends Entity {

	public ItemStack gunStack = ItemStack.field_190927_a;
	/** The player manning it; null while nobody does. */
	public EntityPlayer gunner;

	public EntityMachineGun(World world) {
		super(world);
		this.func_70105_a(1.0F, 1.0F);
	}

	/** A player mans it when nobody does. */
	@Override
	public boolean func_184230_a(EntityPlayer player, EnumHand hand) {
		if (gunner != null) return false;
		gunner = player;
		return true;
	}
}
