package ctb;

import ctb.events.ClientEvents;
import ctb.init.CTBItems;
import ctb.items.ItemGun;
import ctb.lib.ServerInjector;
import ctb.renders.item.RenderGun;
import net.minecraft.item.Item;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;

public class ClientProxy extends CommonProxy
{
	@Override
	public void init(FMLInitializationEvent event)
	{
		super.init(event);
		ServerInjector.addOfficialServer();
		// One RenderGun draws every gun, of either half: it is the guns' item renderer
		ClientEvents.gunRenderer = new RenderGun(null, null);
		for (Item item : Item.field_150901_e)
		{
			if (item instanceof ItemGun) RenderGun.renders.put((ItemGun) item, ClientEvents.gunRenderer);
		}
		CTBItems.ITEMS.getEntries().forEach(gun -> { if (gun.get() instanceof ItemGun) RenderGun.renders.put((ItemGun) gun.get(), ClientEvents.gunRenderer); });
	}
}
