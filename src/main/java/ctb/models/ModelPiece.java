package ctb.models;

import java.util.ArrayList;

import net.minecraft.client.model.ModelRenderer;

import org.lwjgl.opengl.GL11;

/**
 * One piece of a ModelBeardieBase: textured boxes turned about the piece's pivot. Sizes are in
 * model pixels, angles in radians; resetRot puts the angles back to the piece's rest pose.
 */
public class ModelPiece extends ModelRenderer {
	public final String name;
	private final float texWidth, texHeight;
	private final ArrayList<float[]> boxes = new ArrayList<>();
	private float restX, restY, restZ;

	public ModelPiece(String name, float texWidth, float texHeight) {
		this.name = name;
		this.texWidth = texWidth;
		this.texHeight = texHeight;
	}

	/** The rest pose, in radians, which the piece takes now and on every resetRot. */
	public void setRest(float x, float y, float z) {
		restX = x;
		restY = y;
		restZ = z;
		resetRot();
	}

	public void resetRot() {
		field_78795_f = restX;
		field_78796_g = restY;
		field_78808_h = restZ;
	}

	/** A box from (x, y, z), w by h by d, its texture laid out from (u, v) as the game lays out a box. */
	public void addBox(float u, float v, float x, float y, float z, float w, float h, float d) {
		boxes.add(new float[] {u, v, x, y, z, w, h, d});
	}

	public void render(float scale) {
		GL11.glPushMatrix();
		GL11.glTranslatef(field_78800_c * scale, field_78797_d * scale, field_78798_e * scale);
		GL11.glRotatef((float) Math.toDegrees(field_78808_h), 0, 0, 1);
		GL11.glRotatef((float) Math.toDegrees(field_78796_g), 0, 1, 0);
		GL11.glRotatef((float) Math.toDegrees(field_78795_f), 1, 0, 0);
		GL11.glScalef(scale, scale, scale);
		GL11.glBegin(GL11.GL_QUADS);
		for (float[] b : boxes) {
			float u = b[0], v = b[1], x0 = b[2], y0 = b[3], z0 = b[4], w = b[5], h = b[6], d = b[7];
			float x1 = x0 + w, y1 = y0 + h, z1 = z0 + d;
			face(1, 0, 0, u + d + w, v + d, d, h, x1, y0, z0, x1, y1, z0, x1, y1, z1, x1, y0, z1);
			face(-1, 0, 0, u, v + d, d, h, x0, y0, z1, x0, y1, z1, x0, y1, z0, x0, y0, z0);
			face(0, -1, 0, u + d, v, w, d, x0, y0, z1, x0, y0, z0, x1, y0, z0, x1, y0, z1);
			face(0, 1, 0, u + d + w, v, w, d, x0, y1, z0, x0, y1, z1, x1, y1, z1, x1, y1, z0);
			face(0, 0, -1, u + d, v + d, w, h, x0, y0, z0, x0, y1, z0, x1, y1, z0, x1, y0, z0);
			face(0, 0, 1, u + d + w + d, v + d, w, h, x1, y0, z1, x1, y1, z1, x0, y1, z1, x0, y0, z1);
		}
		GL11.glEnd();
		GL11.glPopMatrix();
	}

	/** One face: its normal, its texture rectangle (u, v, w, h), then its four corners. */
	private void face(float nx, float ny, float nz, float u, float v, float w, float h, float... c) {
		GL11.glNormal3f(nx, ny, nz);
		float[][] uv = {{u, v}, {u, v + h}, {u + w, v + h}, {u + w, v}};
		for (int i = 0; i < 4; i++) {
			GL11.glTexCoord2f(uv[i][0] / texWidth, uv[i][1] / texHeight);
			GL11.glVertex3f(c[i * 3], c[i * 3 + 1], c[i * 3 + 2]);
		}
	}
}
