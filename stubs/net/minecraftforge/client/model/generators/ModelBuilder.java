// Stand-in for Forge 1.20.1's ModelBuilder: a model's parent and textures as JSON (stubs/: not Forge's code).
package net.minecraftforge.client.model.generators;

import java.util.LinkedHashMap;
import java.util.Map;

import com.google.gson.JsonObject;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.data.ExistingFileHelper;

public class ModelBuilder<T extends ModelBuilder<T>> extends ModelFile {
	protected ModelFile parent;
	protected final Map<String, String> textures = new LinkedHashMap<>();

	protected ModelBuilder(ResourceLocation outputLocation, ExistingFileHelper existingFileHelper) { super(outputLocation); }

	@SuppressWarnings("unchecked")
	private T self() { return (T) this; }

	public T parent(ModelFile parent) {
		this.parent = parent;
		return self();
	}

	/**
	 * Unlike Forge, which rejects a texture or parent file that does not exist, nothing is checked
	 * here.
	 */
	public T texture(String key, ResourceLocation texture) {
		textures.put(key, texture.toString());
		return self();
	}

	public JsonObject toJson() {
		JsonObject root = new JsonObject();
		if (parent != null) root.addProperty("parent", parent.getLocation().toString());
		if (!textures.isEmpty()) {
			JsonObject t = new JsonObject();
			textures.forEach(t::addProperty);
			root.add("textures", t);
		}
		return root;
	}
}
