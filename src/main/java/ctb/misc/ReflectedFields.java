package ctb.misc;

import java.lang.reflect.Method;

import net.minecraft.entity.Entity;

/**
 * Members of the game the mod needs that are not public, reached by reflection under their SRG names.
 */
public class ReflectedFields
{
	private static Method setSize;

	/** Entity.setSize, which is protected: the entity takes the width and height given. */
	public static void forceSetSize(Entity entity, float width, float height)
	{
		try
		{
			if (setSize == null)
			{
				setSize = Entity.class.getDeclaredMethod("func_70105_a", float.class, float.class);
				setSize.setAccessible(true);
			}
			setSize.invoke(entity, width, height);
		}
		catch (ReflectiveOperationException e)
		{
			throw new IllegalStateException(e);
		}
	}
}
