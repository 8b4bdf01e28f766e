package ctb.renders.utility;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import org.apache.commons.io.IOUtils;

import net.minecraft.util.ResourceLocation;

public class OBJLoader {
	/** Reads assets/<domain>/<path>.obj; a missing file throws. */
	public static Model loadModel(ResourceLocation location) throws IOException {
		String path = "assets/" + location.func_110624_b() + "/" + location.func_110623_a() + ".obj";
		try (InputStream in = OBJLoader.class.getClassLoader().getResourceAsStream(path)) {
			if (in == null) {
				throw new FileNotFoundException(path);
			}
			return new Model(location, IOUtils.readLines(in, StandardCharsets.UTF_8));
		}
	}
}
