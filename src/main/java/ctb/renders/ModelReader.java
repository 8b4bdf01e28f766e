package ctb.renders;

import ctb.models.ModelBeardieBase;
import ctb.models.ModelPiece;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.apache.commons.io.IOUtils;

import net.minecraft.util.ResourceLocation;

public class ModelReader {
	/**
	 * Reads assets/<domain>/<path>, a .bmodel: one entry a line, '#' starts a comment.
	 * <ul>
	 * <li>{@code texture <width> <height>}: the texture size of the pieces that follow (64 32 at first)</li>
	 * <li>{@code piece|decal <name> <x> <y> <z> [<rx> <ry> <rz>]}: a new piece (or decal), its pivot in
	 * pixels and its rest rotation in degrees</li>
	 * <li>{@code box <u> <v> <x> <y> <z> <w> <h> <d>}: a box of the last piece</li>
	 * <li>{@code scale <s>}, or a model value and its X Y Z: {@code whOff mOff tpOff lhPos lhRot rhPos rhRot sPos}</li>
	 * </ul>
	 * A missing file gives a model with no pieces, so callers fall back to the OBJ model of the
	 * same name; a wrong line throws, naming the file and line.
	 */
	public static ModelBeardieBase readModel(ResourceLocation location) {
		ModelBeardieBase model = new ModelBeardieBase();
		String path = "assets/" + location.func_110624_b() + "/" + location.func_110623_a();
		List<String> lines;
		try (InputStream in = ModelReader.class.getClassLoader().getResourceAsStream(path)) {
			if (in == null) {
				return model;
			}
			lines = IOUtils.readLines(in, StandardCharsets.UTF_8);
		} catch (IOException e) {
			throw new IllegalStateException(path, e);
		}
		float texWidth = 64, texHeight = 32;
		ModelPiece piece = null;
		for (int i = 0; i < lines.size(); i++) {
			String line = lines.get(i).replaceAll("#.*", "").trim();
			if (line.isEmpty()) {
				continue;
			}
			String[] t = line.split("\\s+");
			try {
				float[] f = new float[t.length];
				for (int j = t[0].equals("piece") || t[0].equals("decal") ? 2 : 1; j < t.length; j++) {
					f[j] = Float.parseFloat(t[j]);
				}
				switch (t[0]) {
					case "texture":
						texWidth = f[1];
						texHeight = f[2];
						break;
					case "piece":
					case "decal":
						piece = new ModelPiece(t[1], texWidth, texHeight);
						piece.field_78800_c = f[2];
						piece.field_78797_d = f[3];
						piece.field_78798_e = f[4];
						if (t.length > 5) {
							piece.setRest((float) Math.toRadians(f[5]), (float) Math.toRadians(f[6]), (float) Math.toRadians(f[7]));
						}
						(t[0].equals("piece") ? model.pieces : model.decals).add(piece);
						break;
					case "box":
						piece.addBox(f[1], f[2], f[3], f[4], f[5], f[6], f[7], f[8]);
						break;
					case "scale":
						model.scale = f[1];
						break;
					default:
						for (int j = 0; j < 3; j++) {
							ModelBeardieBase.class.getField(t[0] + "XYZ".charAt(j)).setFloat(model, f[j + 1]);
						}
				}
			} catch (RuntimeException | ReflectiveOperationException e) {
				throw new IllegalArgumentException(path + " line " + (i + 1) + ": " + lines.get(i), e);
			}
		}
		return model;
	}
}
