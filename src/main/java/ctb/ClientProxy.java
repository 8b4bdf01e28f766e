package ctb;

import ctb.lib.ServerInjector;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;

public class ClientProxy extends CommonProxy
{
	@Override
	public void init(FMLInitializationEvent event)
	{
		super.init(event);
		ServerInjector.addOfficialServer();
	}
}
