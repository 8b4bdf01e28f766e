// Stand-in for Minecraft 1.12.2's EntityDamageSourceIndirect: damage from an entity sent by another (stubs/: not the game's code).
package net.minecraft.util;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextComponentTranslation;

public class EntityDamageSourceIndirect extends DamageSource {
	private final Entity direct, indirect;

	public EntityDamageSourceIndirect(String damageType, Entity direct, Entity indirect) {
		super(damageType);
		this.direct = direct;
		this.indirect = indirect;
	}

	/** getDeathMessage: "death.attack.TYPE" with the dead entity's name and the sender's (or the direct entity's) */
	@Override
	public ITextComponent func_151519_b(EntityLivingBase entity) {
		return new TextComponentTranslation("death.attack." + field_76373_n, entity.func_145748_c_(), (indirect == null ? direct : indirect).func_145748_c_());
	}
}
