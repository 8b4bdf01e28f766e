package ctb.renders.utility;

import java.util.List;

import net.minecraft.util.ResourceLocation;

/**
 * An OBJ model: the location it was read from and its lines.
 */
public class Model {
	public final ResourceLocation location;
	public final List<String> lines;

	public Model(ResourceLocation location, List<String> lines) {
		this.location = location;
		this.lines = lines;
	}
}
