package ctb.entity;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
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

	@Override
	protected void func_70088_a() {
	}

	/** The gun, and its gunner found again by his id among the world's players. */
	@Override
	protected void func_70037_a(NBTTagCompound compound) {
		gunStack = new ItemStack(compound.func_74775_l("Gun"));
		gunner = null;
		for (EntityPlayer player : this.field_70170_p.field_73010_i) {
			if (player.func_110124_au().toString().equals(compound.func_74779_i("Gunner"))) gunner = player;
		}
	}

	@Override
	protected void func_70014_b(NBTTagCompound compound) {
		compound.func_74782_a("Gun", gunStack.func_77955_b(new NBTTagCompound()));
		if (gunner != null) compound.func_74778_a("Gunner", gunner.func_110124_au().toString());
	}
}
