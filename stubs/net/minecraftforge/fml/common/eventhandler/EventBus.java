// Stand-in for Forge 1.12.2's EventBus: calls each registered @SubscribeEvent method whose parameter takes the event
// (1.12.2's annotation or 1.20.1's; the one bus also stands for 1.20.1's IEventBus) (stubs/: not Forge's code).
package net.minecraftforge.fml.common.eventhandler;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class EventBus implements net.minecraftforge.eventbus.api.IEventBus {
	private final List<Object[]> listeners = new ArrayList<>();

	/** An object: its instance methods; a class: its static methods. */
	public void register(Object target) {
		Class<?> clazz = target instanceof Class ? (Class<?>) target : target.getClass();
		for (Method m : clazz.getMethods()) {
			SubscribeEvent s = m.getAnnotation(SubscribeEvent.class);
			if ((s == null && !m.isAnnotationPresent(net.minecraftforge.eventbus.api.SubscribeEvent.class)) || m.getParameterCount() != 1 || Modifier.isStatic(m.getModifiers()) != (target instanceof Class)) continue;
			listeners.add(new Object[] { target, m, s == null ? EventPriority.NORMAL : s.priority() });
		}
		listeners.sort(Comparator.comparing(l -> (EventPriority) l[2]));
	}

	/** Returns whether the event was cancelled. */
	public boolean post(Event event) {
		for (Object[] l : new ArrayList<>(listeners)) {
			Method m = (Method) l[1];
			if (!m.getParameterTypes()[0].isInstance(event)) continue;
			try {
				m.invoke(l[0] instanceof Class ? null : l[0], event);
			} catch (InvocationTargetException e) {
				throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause() : new RuntimeException(e.getCause());
			} catch (IllegalAccessException e) {
				throw new IllegalStateException(e);
			}
		}
		return event.isCanceled();
	}
}
