/*
 * A damage source whose death message is a fixed literal while CTBDataHandler.hasGame() is true,
 * and otherwise a translated message built from its damage type.
 */
package ctb.entity;

import ctb.handlers.CTBDataHandler;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.DamageSource;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.TextComponentTranslation;
import net.minecraft.util.text.translation.I18n;

public class CTBDamageSource extends DamageSource {

	public CTBDamageSource(String damageType) {
		super(damageType);
	}
	
	@Override
	public DamageSource func_76348_h() {
		return super.func_76348_h();
	}

	@Override
	public ITextComponent func_151519_b(EntityLivingBase targetEntity) {
		if(CTBDataHandler.hasGame()) {
			return new TextComponentString("@therewasonceanirishthug,nameddoug");
		} else {
			EntityLivingBase attacker = targetEntity.func_94060_bK();
			String key = "death.attack." + field_76373_n;
			String playerKey = key + ".player";
			// With damage type "bullet" the key is "death.attack.bullet". The
			// "death.attack.bullet.player" variant, which also takes the attacker's display name,
			// is used only when func_94060_bK returns an entity and I18n has that key.
			return attacker != null && I18n.func_94522_b(playerKey) ? new TextComponentTranslation(playerKey, new Object[] { targetEntity.func_145748_c_(), attacker.func_145748_c_() }) : new TextComponentTranslation(key, new Object[] { targetEntity.func_145748_c_() });
		}
	}
	
}
