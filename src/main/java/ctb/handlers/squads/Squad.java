package ctb.handlers.squads;

import net.minecraft.entity.EntityLivingBase;

/**
 * A squad of one side: its members (players or soldiers) by place, the leader in place 0.
 */
public class Squad
{
	public final EntityLivingBase[] members = new EntityLivingBase[6];

	public EntityLivingBase getSquadLeader()
	{
		return getMember(0);
	}

	/** The member in the place, null where it is empty or there is no such place. */
	public EntityLivingBase getMember(int slot)
	{
		return slot >= 0 && slot < members.length ? members[slot] : null;
	}
}
