// Stand-in for Minecraft 1.12.2's RegistryNamespaced: names and numeric ids of registered objects (stubs/: not the game's code).
package net.minecraft.util.registry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class RegistryNamespaced<K, V> implements Iterable<V> {
	private final Map<K, V> byName = new HashMap<>();
	private final Map<V, K> names = new HashMap<>();
	private final Map<V, Integer> ids = new HashMap<>();
	private final List<V> values = new ArrayList<>();
	private int nextId;

	/** register(id, key, value) */
	public void func_177775_a(int id, K key, V value) {
		byName.put(key, value);
		names.put(value, key);
		ids.put(value, id);
		values.add(value);
		nextId = Math.max(nextId, id + 1);
	}

	/** The next free id, for the registry that hands ids out. */
	public int nextId() { return nextId; }

	/** getNameForObject */
	public K func_177774_c(V value) { return names.get(value); }
	/** getObject */
	public V func_82594_a(K key) { return byName.get(key); }
	/** getIDForObject */
	public int func_148757_b(V value) { Integer id = ids.get(value); return id == null ? -1 : id; }
	/** getObjectById */
	public V func_148754_a(int id) {
		for (Map.Entry<V, Integer> e : ids.entrySet()) if (e.getValue() == id) return e.getKey();
		return null;
	}
	/** containsKey */
	public boolean func_148741_d(K key) { return byName.containsKey(key); }

	@Override public Iterator<V> iterator() { return values.iterator(); }
}
