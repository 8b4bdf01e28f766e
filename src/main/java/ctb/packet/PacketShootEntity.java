package ctb.packet;

import ctb.entity.EntityDamageSourceIndirectCTB;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

/**
 * Sent by the client when its shot hits an entity: the entity's id and the gun's damage.
 */
public class PacketShootEntity implements IMessage
{
	private int entityId;
	private float damage;

	public PacketShootEntity() {}

	public PacketShootEntity(final int entityId, final float damage) {
		this.entityId = entityId;
		this.damage = damage;
	}

	public void fromBytes(final ByteBuf data) {
		this.entityId = data.readInt();
		this.damage = data.readFloat();
	}

	public void toBytes(final ByteBuf data) {
		data.writeInt(this.entityId);
		data.writeFloat(this.damage);
	}

	public static class Handler implements IMessageHandler<PacketShootEntity, IMessage> {

		/**
		 * On the server the entity with that id in the shooter's world takes the damage, shot by him
		 * ("arrow": "was shot by"); an entity gone by then is skipped.
		 */
		public IMessage onMessage(final PacketShootEntity message, final MessageContext ctx) {
			EntityPlayerMP player = ctx.getServerHandler().field_147369_b;
			player.func_184102_h().func_152344_a(() -> {
				Entity entity = player.field_70170_p.func_73045_a(message.entityId);
				if (entity != null) {
					entity.func_70097_a(new EntityDamageSourceIndirectCTB("arrow", player, player), message.damage);
				}
			});
			return null;
		}
	}
}
