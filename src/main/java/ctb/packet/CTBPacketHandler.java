package ctb.packet;

import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;

/**
 * The name the 1.20.1 classes reach the mod's channel by. There is one channel, CTB.ctbChannel;
 * CTB points CTB_CHANNEL at it when it creates it.
 */
public class CTBPacketHandler
{
	public static SimpleNetworkWrapper CTB_CHANNEL;
}
