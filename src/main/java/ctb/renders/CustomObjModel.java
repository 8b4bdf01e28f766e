package ctb.renders;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.client.model.geometry.StandaloneGeometryBakingContext;

/**
 * A Wavefront OBJ model read by CustomObjLoader, kept as separate objects so each part can be
 * moved, turned, hidden and drawn on its own. It also carries the per-gun render values that
 * ModelTraits sets, in sixteenths of a block (rotations in degrees).
 */
public class CustomObjModel
{
    public final ModelSettings settings;

    // Filled by CustomObjLoader; face indices point into these lists.
    final List<float[]> positions = new ArrayList<float[]>();
    final List<float[]> texCoords = new ArrayList<float[]>();
    final List<float[]> normals = new ArrayList<float[]>();
    final List<ModelObject> objects = new ArrayList<ModelObject>();

    // Materials are not read: every part is drawn with this texture.
    public ResourceLocation overrideTexture = null;
    public boolean transparent = false;

    public float scale = 1.0f;
    // Third-person scale; 0 means the first-person scale is used.
    public float tpscale = 0.0f;
    public float sPosX, sPosY, sPosZ;
    public float mOffX, mOffY, mOffZ;
    public float tpOffX, tpOffY, tpOffZ;
    public float flamePosX, flamePosY, flamePosZ;
    public float ejectPosX, ejectPosY, ejectPosZ;
    public float lhPosX, lhPosY, lhPosZ;
    public float lhRotX, lhRotY, lhRotZ;
    public float rhPosX, rhPosY, rhPosZ;
    public float rhRotX, rhRotY, rhRotZ;
    public float mgOffX, mgOffY, mgOffZ;
    public float beltOffScaleX, beltOffY;
    public float whOffX, whOffY;

    public CustomObjModel(ModelSettings settings)
    {
        this.settings = settings;
    }

    public List<ModelObject> getOBJObjects()
    {
        return objects;
    }

    /** Sight position. */
    public void setSPos(float x, float y, float z)
    {
        sPosX = x;
        sPosY = y;
        sPosZ = z;
    }

    /** First-person model offset. */
    public void setMOff(float x, float y, float z)
    {
        mOffX = x;
        mOffY = y;
        mOffZ = z;
    }

    /** Third-person model offset. */
    public void setTPOff(float x, float y, float z)
    {
        tpOffX = x;
        tpOffY = y;
        tpOffZ = z;
    }

    /** Muzzle flash position. */
    public void setFlamePos(float x, float y, float z)
    {
        flamePosX = x;
        flamePosY = y;
        flamePosZ = z;
    }

    /** Shell ejection position. */
    public void setEjectPos(float x, float y, float z)
    {
        ejectPosX = x;
        ejectPosY = y;
        ejectPosZ = z;
    }

    public void setLeftHandPos(float x, float y, float z)
    {
        lhPosX = x;
        lhPosY = y;
        lhPosZ = z;
    }

    public void setLeftHandRot(float x, float y, float z)
    {
        lhRotX = x;
        lhRotY = y;
        lhRotZ = z;
    }

    public void setRightHandPos(float x, float y, float z)
    {
        rhPosX = x;
        rhPosY = y;
        rhPosZ = z;
    }

    public void setRightHandRot(float x, float y, float z)
    {
        rhRotX = x;
        rhRotY = y;
        rhRotZ = z;
    }

    /** Offset of the gun when deployed as a machine gun. */
    public void setMGOff(float x, float y, float z)
    {
        mgOffX = x;
        mgOffY = y;
        mgOffZ = z;
    }

    /**
     * The parts whose base name is this one (ignoring case) are drawn only while that ammo type is
     * loaded. An exact match, so "Mag" does not take "MagLong".
     */
    public void setAmmoType(String name, int ammoType)
    {
        for (ModelObject obj : objects)
        {
            if (obj.getBaseName().equalsIgnoreCase(name))
                obj.ammoType = ammoType;
        }
    }

    /** The point the parts of this base name turn about. */
    public void setOffset(String name, float x, float y, float z)
    {
        for (ModelObject obj : objects)
        {
            if (obj.getBaseName().equalsIgnoreCase(name))
            {
                obj.offsetX = x;
                obj.offsetY = y;
                obj.offsetZ = z;
            }
        }
    }

    /**
     * Bakes each object into its own list of quads, so that every part can be placed and drawn
     * separately. Until this runs, render draws nothing.
     */
    public void bakeRenderableSeperate(StandaloneGeometryBakingContext context)
    {
        for (ModelObject obj : objects)
            obj.bake();
    }

    public class ModelObject
    {
        private final String name;
        // Each face: per vertex the position, texture and normal index, -1 where absent.
        final List<int[][]> faces = new ArrayList<int[][]>();
        // Baked: per vertex x, y, z, u, v and the normal, four vertices a quad.
        private List<float[]> vertices = null;

        public float rotationPointX, rotationPointY, rotationPointZ;
        public float rotateAngleX, rotateAngleY, rotateAngleZ;
        public float offsetX, offsetY, offsetZ;
        // The ammo type the part belongs to, -1 for every type.
        public int ammoType = -1;

        ModelObject(String name)
        {
            this.name = name;
        }

        /**
         * The name before the first underscore: an exporter's "Slide_Cube.001" gives "Slide", and
         * so does "Slide_ammo3".
         */
        public String getBaseName()
        {
            int i = name.indexOf('_');
            return i < 0 ? name : name.substring(0, i);
        }

        /**
         * The rounds the gun must hold for the part to show, from an "_ammoN" in its name: a
         * round named "Round_ammo2" hides once fewer than two are left. 0 shows it always.
         */
        public int getAmmoCount()
        {
            int i = name.indexOf("_ammo");
            if (i < 0)
                return 0;
            int end = i + 5;
            while (end < name.length() && Character.isDigit(name.charAt(end)))
                end++;
            return end > i + 5 ? Integer.parseInt(name.substring(i + 5, end)) : 0;
        }

        public void resetPos()
        {
            rotationPointX = 0;
            rotationPointY = 0;
            rotationPointZ = 0;
        }

        public void resetRot()
        {
            rotateAngleX = 0;
            rotateAngleY = 0;
            rotateAngleZ = 0;
        }

        void bake()
        {
            vertices = new ArrayList<float[]>();
            for (int[][] face : faces)
            {
                float[] normal = faceNormal(face);
                // A triangle repeats its last corner to make a quad.
                for (int c = 0; c < 4; c++)
                {
                    int[] corner = face[Math.min(c, face.length - 1)];
                    float[] p = positions.get(corner[0]);
                    float[] t = corner[1] >= 0 ? texCoords.get(corner[1]) : new float[] { 0, 0 };
                    float[] n = corner[2] >= 0 ? normals.get(corner[2]) : normal;
                    vertices.add(new float[] { p[0], p[1], p[2], t[0], settings.flipV ? 1 - t[1] : t[1], n[0], n[1], n[2] });
                }
            }
        }

        private float[] faceNormal(int[][] face)
        {
            float[] a = positions.get(face[0][0]), b = positions.get(face[1][0]), c = positions.get(face[2][0]);
            float ux = b[0] - a[0], uy = b[1] - a[1], uz = b[2] - a[2];
            float vx = c[0] - a[0], vy = c[1] - a[1], vz = c[2] - a[2];
            float nx = uy * vz - uz * vy, ny = uz * vx - ux * vz, nz = ux * vy - uy * vx;
            float len = (float) Math.sqrt(nx * nx + ny * ny + nz * nz);
            return len == 0 ? new float[] { 0, 1, 0 } : new float[] { nx / len, ny / len, nz / len };
        }

        /** Draws the baked quads with the model's texture, placed by the pose stack's top. */
        public void render(PoseStack poseStack, MultiBufferSource bufferSource, int combinedLight, int combinedOverlay)
        {
            if (vertices == null)
                return;

            VertexConsumer consumer = bufferSource.m_6299_(transparent ? RenderType.m_110454_(overrideTexture) : RenderType.m_110458_(overrideTexture));
            PoseStack.Pose pose = poseStack.m_85850_();
            for (float[] v : vertices)
            {
                consumer.m_252986_(pose.m_252922_(), v[0], v[1], v[2]).m_85950_(1.0f, 1.0f, 1.0f, 1.0f).m_7421_(v[3], v[4])
                        .m_86008_(combinedOverlay).m_85969_(combinedLight).m_252939_(pose.m_252943_(), v[5], v[6], v[7]).m_5752_();
            }
        }
    }

    /** How a model is read: its location, and the options Forge's OBJ loader takes. */
    public static class ModelSettings
    {
        public final ResourceLocation modelLocation;
        public final boolean automaticCulling;
        public final boolean shadeQuads;
        public final boolean flipV;
        public final boolean emissiveAmbient;
        @Nullable
        public final String mtlOverride;

        public ModelSettings(ResourceLocation modelLocation, boolean automaticCulling, boolean shadeQuads, boolean flipV, boolean emissiveAmbient, @Nullable String mtlOverride)
        {
            this.modelLocation = modelLocation;
            this.automaticCulling = automaticCulling;
            this.shadeQuads = shadeQuads;
            this.flipV = flipV;
            this.emissiveAmbient = emissiveAmbient;
            this.mtlOverride = mtlOverride;
        }
    }
}
