package ctb.renders.utility;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import org.apache.commons.io.IOUtils;
import org.lwjgl.opengl.GL11;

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

	/** Compiles the object's faces, each as a fan of triangles, into a new display list; returns its id. */
	public static int createDisplayListFromObject(Model model, Model.OBJObject obj) {
		int list = GL11.glGenLists(1);
		GL11.glNewList(list, GL11.GL_COMPILE);
		GL11.glBegin(GL11.GL_TRIANGLES);
		for (int[][] face : obj.faces) {
			for (int i = 1; i + 1 < face.length; i++) {
				for (int[] corner : new int[][] {face[0], face[i], face[i + 1]}) {
					if (corner[1] > 0) {
						float[] uv = model.uvs.get(corner[1] - 1);
						// OBJ's v runs up the image, OpenGL's texture rows down
						GL11.glTexCoord2f(uv[0], 1 - uv[1]);
					}
					if (corner[2] > 0) {
						float[] n = model.normals.get(corner[2] - 1);
						GL11.glNormal3f(n[0], n[1], n[2]);
					}
					float[] v = model.positions.get(corner[0] - 1);
					GL11.glVertex3f(v[0], v[1], v[2]);
				}
			}
		}
		GL11.glEnd();
		GL11.glEndList();
		return list;
	}
}
