// Stand-in for Minecraft 1.12.2's DamageSource (stubs/: not the game's code).
package net.minecraft.util;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextComponentTranslation;

public class DamageSource {
	/** IN_FIRE */
	public static final DamageSource field_76372_a = new DamageSource("inFire");
	/** damageType */
	public final String field_76373_n;

	public DamageSource(String damageType) { this.field_76373_n = damageType; }

	/** setDamageBypassesArmor */
	public DamageSource func_76348_h() { return this; }

	/** getDeathMessage: "death.attack.TYPE" with the dead entity's name */
	public ITextComponent func_151519_b(EntityLivingBase entity) {
		return new TextComponentTranslation("death.attack." + field_76373_n, entity.func_145748_c_());
	}
	/** generic */
	public static final DamageSource field_76377_j = new DamageSource("generic");
}
