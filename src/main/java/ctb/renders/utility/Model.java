package ctb.renders.utility;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.util.ResourceLocation;

/**
 * An OBJ model: the location it was read from, its positions, texture coordinates and normals,
 * and its objects ('o' or 'g' lines), each with its faces.
 */
public class Model {
	public final ResourceLocation location;
	final List<float[]> positions = new ArrayList<>(), uvs = new ArrayList<>(), normals = new ArrayList<>();
	private final List<OBJObject> objects = new ArrayList<>();

	public Model(ResourceLocation location, List<String> lines) {
		this.location = location;
		OBJObject current = null;
		for (String line : lines) {
			String[] t = line.trim().split("\\s+");
			switch (t[0]) {
				case "v":
				case "vt":
				case "vn":
					float[] values = new float[t.length - 1];
					for (int i = 1; i < t.length; i++) {
						values[i - 1] = Float.parseFloat(t[i]);
					}
					(t[0].equals("v") ? positions : t[0].equals("vt") ? uvs : normals).add(values);
					break;
				case "o":
				case "g":
					objects.add(current = new OBJObject(t.length > 1 ? t[1] : ""));
					break;
				case "f":
					if (current == null) {
						objects.add(current = new OBJObject(""));
					}
					// Each corner is v, v/vt, v//vn or v/vt/vn, counted from 1; 0 stands for none
					int[][] face = new int[t.length - 1][3];
					for (int i = 1; i < t.length; i++) {
						String[] ids = t[i].split("/");
						for (int j = 0; j < ids.length; j++) {
							face[i - 1][j] = ids[j].isEmpty() ? 0 : Integer.parseInt(ids[j]);
						}
					}
					current.faces.add(face);
					break;
			}
		}
	}

	public List<OBJObject> getOBJObjects() {
		return objects;
	}

	public static class OBJObject {
		private final String name;
		final List<int[][]> faces = new ArrayList<>();

		OBJObject(String name) {
			this.name = name;
		}

		public String getName() {
			return name;
		}
	}
}
