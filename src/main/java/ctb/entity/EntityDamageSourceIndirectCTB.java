/*
 * An indirect entity damage source that gives a fixed literal death message while
 * CTBDataHandler.hasGame() is true, and otherwise falls back to the parent's message.
 */
package ctb.entity;

import ctb.handlers.CTBDataHandler;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EntityDamageSourceIndirect;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextComponentString;

public class EntityDamageSourceIndirectCTB extends EntityDamageSourceIndirect {

	public EntityDamageSourceIndirectCTB(String damageType, Entity directEntity, Entity indirectEntity) {
		super(damageType, directEntity, indirectEntity);
	}
	
	@Override
	public DamageSource func_76348_h() {
		super.func_76348_h();
		// Returns this instance instead of the parent's return value, so chained calls keep this
		// subclass and its death message.
		return this;
	}
	
	@Override
	public ITextComponent func_151519_b(EntityLivingBase targetEntity)
    {
		if(CTBDataHandler.hasGame()) {
			return new TextComponentString("@therewasonceanirishthug,nameddoug");
		} else {
			return super.func_151519_b(targetEntity);
		}
    }

}
