/*
 * Player renderer that installs ModelCTBPlayer as field_77045_g and replaces the first
 * LayerBipedArmor layer with a LayerCTBArmor. Its visibility check sets field_70760_ar and
 * field_70761_aq to field_70177_z on every call. It then filters players by game state before
 * deferring to the parent check.
 */
package ctb.renders;

import ctb.ctbplayer.CTBPlayer;
import ctb.handlers.CTBDataHandler;
import ctb.models.ModelCTBPlayer;

import net.minecraft.client.entity.AbstractClientPlayer;
import net.minecraft.client.renderer.culling.ICamera;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.entity.RenderPlayer;
import net.minecraft.client.renderer.entity.layers.LayerBipedArmor;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.entity.Entity;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class RenderPlayerCustom extends RenderPlayer
{
    /** Stores if this renderer is rendering slim arms model or not. */
    private final boolean smallArms;

    public RenderPlayerCustom(RenderManager renderManager)
    {
        this(renderManager, false);
    }

    public RenderPlayerCustom(RenderManager renderManager, boolean useSmallArms)
    {
        // The parent constructor fills field_177097_h, so the armor swap below has to come after
        // it.
        super(renderManager, useSmallArms);
        this.smallArms = useSmallArms;
        field_77045_g = new ModelCTBPlayer();
        for(int i = 0; i < this.field_177097_h.size(); i++)//NOTE: size, not length
        {
        	LayerRenderer lr = field_177097_h.get(i);
        	
        	if(lr instanceof LayerBipedArmor)
        	{
        		// Breaking right after the remove stops the loop from walking indices that have
        		// just shifted. If no LayerBipedArmor is present, no LayerCTBArmor is added.
        		this.field_177097_h.remove(i);
        		this.func_177094_a(new LayerCTBArmor(this));
        		break;
        	}
        }
    }

    public boolean shouldRender(AbstractClientPlayer livingEntity, ICamera camera, double camX, double camY, double camZ)
    {
        // This assignment is a side effect of the visibility test and happens even when the method
        // returns false.
        livingEntity.field_70760_ar = livingEntity.field_70761_aq = livingEntity.field_70177_z;

        // While CTBDataHandler.hasGame() is true, field_70725_aQ is ignored and respawning players
        // are hidden. With no game, respawning is ignored and only field_70725_aQ <= 0 passes.
        // Because && short-circuits, the parent check runs only when both of these conditions
        // hold.
        return (livingEntity.field_70725_aQ <= 0 || CTBDataHandler.hasGame())
        		&& (!CTBPlayer.get(livingEntity).respawning || !CTBDataHandler.hasGame())
        		&& super.func_177071_a(livingEntity, camera, camX, camY, camZ);
    }

    @Override
    public boolean func_177071_a(Entity entity, ICamera camera, double camX, double camY, double camZ)
    {
        // The cast throws ClassCastException if an entity that is not an AbstractClientPlayer
        // reaches this renderer.
        return this.shouldRender((AbstractClientPlayer)entity, camera, camX, camY, camZ);
    }
}
