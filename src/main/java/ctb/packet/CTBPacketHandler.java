package ctb.packet;

import ctb.CTB;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;

/**
 * The name the 1.20.1 classes reach the mod's channel by. There is one channel, CTB.ctbChannel:
 * CTB_CHANNEL sends through whatever CTB.ctbChannel holds when it is used.
 */
public class CTBPacketHandler
{
	public static final Channel CTB_CHANNEL = new Channel();

	public static class Channel
	{
		public void sendToServer(IMessage message)
		{
			CTB.ctbChannel.sendToServer(message);
		}
	}
}
