/*
 * A client-only smoke puff drawn as a single textured quad, using one of four smoke images and a
 * random grey shade. The constructor wraps the angle into 0–360 and gives the puff an initial push
 * along it. Each tick, func_189213_a moves the puff, keeps adding a small push along the same
 * angle and damps motion by 0.95. After 300 ticks it shrinks scale by 0.05 per tick and then calls
 * func_187112_i. The render method binds the puff's own texture, writes four vertices in
 * VERTEX_FORMAT order, draws them at once and then rebinds the shared particles.png.
 */
package ctb.particle;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.BufferBuilder;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.vertex.DefaultVertexFormats;
import net.minecraft.client.renderer.vertex.VertexFormat;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import org.lwjgl.opengl.GL11;

@SideOnly(Side.CLIENT)
public class ParticleGunSmoke extends ParticleSmoke {

    /**
     * Counts ticks up to maxExistTime; until it gets there, scale does not shrink.
     */
    private int existTime;
    private int maxExistTime = 300;
    private float field_70582_as;
    /**
     * The current size, starting at maxSize; render multiplies it by field_70582_as, and the tick
     * method shrinks it once existTime reaches maxExistTime.
     */
    private float scale;
    private ResourceLocation rsl;
    private float maxSize;

    /**
     * The vertex calls in the render method write their values in the order this format lists
     * them, so the two must change together.
     */
    private static final VertexFormat VERTEX_FORMAT = (new VertexFormat()).func_181721_a(DefaultVertexFormats.field_181713_m).func_181721_a(DefaultVertexFormats.field_181715_o).func_181721_a(DefaultVertexFormats.field_181714_n).func_181721_a(DefaultVertexFormats.field_181716_p).func_181721_a(DefaultVertexFormats.field_181717_q).func_181721_a(DefaultVertexFormats.field_181718_r);

    public ParticleGunSmoke(World world, double x, double y, double z, double motionX, double motionY, double yaw, float maxSize)
    {
        super(world, x, y, z, motionX, motionY, yaw, maxSize);
        // nextFloat gives [0, 1), so shade lies in [0.4, 1.0); the same value goes into all three
        // fields, so they always match.
        float shade = field_187136_p.nextFloat() * 0.6F + 0.4F;
        field_70551_j = shade;
        field_70553_i = shade;
        field_70552_h = shade;
        // Multiplies the render size on every frame; for example, motionX = 0.2 gives 0.9.
        this.field_70582_as = 1.0F - (float)motionX * 0.5F;

        // nextInt(4)+1 gives 1 to 4, so one of gsmoke1.png to gsmoke4.png is chosen.
        rsl = new ResourceLocation("ctb:textures/particle/smoke/gsmoke" + (field_187136_p.nextInt(4)+1) + ".png");

        scale = maxSize;
        this.maxSize = maxSize;

        // Java's % keeps the sign, so a negative yaw stays negative; for example, -90 % 360 is
        // -90, and the loop adds 360 to give 270.
        field_190014_F = (float)yaw % 360.0F;
        while(field_190014_F < 0)
        {
            field_190014_F += 360.0F;
        }

        // Clearing the three fields first means the push below replaces any motion the superclass
        // constructor set.
        field_187129_i = 0;
        field_187130_j = 0;
        field_187131_k = 0;

        // Puffs above scale 1 get a push ten times stronger (divide by 10, not 100) and are moved
        // once straight away; at angle 0 this adds (0, up to ±0.05, 0.1).
        if (scale > 1.0F)
        {
            this.addVelocity(MathHelper.func_76126_a(-(field_190014_F * 3.1415927F) / 180.0F)/10.0F, (field_187136_p.nextFloat()-0.5F)/10.0F, MathHelper.func_76134_b(-(field_190014_F * 3.1415927F) / 180.0F)/10.0F);
            this.func_187110_a(field_187129_i, field_187130_j, field_187131_k);
        }
        else
        {
            this.addVelocity(MathHelper.func_76126_a(-(field_190014_F * 3.1415927F) / 180.0F)/100.0F, (field_187136_p.nextFloat()-0.5F)/100.0F, MathHelper.func_76134_b(-(field_190014_F * 3.1415927F) / 180.0F)/100.0F);
        }
    }

    /**
     * Adds to the motion fields instead of replacing them; both the constructor and the tick
     * method build up motion through it.
     */
    public void addVelocity(double x, double y, double z)
    {
        this.field_187129_i += x;
        this.field_187130_j += y;
        this.field_187131_k += z;
    }

    @Override
    public void func_180434_a(BufferBuilder bufferIn, Entity entityIn, float partialTicks, float rotationX, float rotationZ, float rotationYZ, float rotationXY, float rotationXZ)
    {
        GlStateManager.func_179094_E();
        // Binds this puff's own texture; the method ends by rebinding particles.png so that
        // particles drawn afterwards get the shared sheet.
        Minecraft.func_71410_x().func_110434_K().func_110577_a(rsl);

        float scale = this.scale * this.field_70582_as;

        // Blends the previous and current position by partialTicks, then subtracts the static
        // offsets; for example, previous 10, current 11 and partialTicks 0.25 give 10.25 minus the
        // offset.
        float xInterp = (float)(this.field_187123_c + (this.field_187126_f - this.field_187123_c) * partialTicks - field_70556_an);
        float yInterp = (float)(this.field_187124_d + (this.field_187127_g - this.field_187124_d) * partialTicks - field_70554_ao);
        float zInterp = (float)(this.field_187125_e + (this.field_187128_h - this.field_187125_e) * partialTicks - field_70555_ap);

        Vec3d[] avec3d = new Vec3d[] {new Vec3d(-rotationX * scale - rotationXY * scale, -rotationZ * scale, -rotationYZ * scale - rotationXZ * scale), new Vec3d(-rotationX * scale + rotationXY * scale, rotationZ * scale, -rotationYZ * scale + rotationXZ * scale), new Vec3d(rotationX * scale + rotationXY * scale, rotationZ * scale, rotationYZ * scale + rotationXZ * scale), new Vec3d(rotationX * scale - rotationXY * scale, -rotationZ * scale, rotationYZ * scale - rotationXZ * scale)};

        // Any non-zero angle triggers the same fixed half turn; the angle's value does not change
        // the amount, and an angle of exactly 0 leaves the corners as built.
        if (this.field_190014_F != 0.0F)
        {
            // Turn the quad corners half a revolution about the vertical axis
            float fixedYaw = (float)Math.toRadians(180.0F);
            float cosYaw = MathHelper.func_76134_b(fixedYaw);
            float sinYaw = MathHelper.func_76126_a(fixedYaw);

            for (int l = 0; l < 4; ++l)
            {
                Vec3d vec = avec3d[l];
                // With cos near -1 and sin near 0, this gives about (-x, y, -z) for each corner.
                double newX = vec.field_72450_a * cosYaw + vec.field_72449_c * sinYaw;
                double newZ = vec.field_72449_c * cosYaw - vec.field_72450_a * sinYaw;
                avec3d[l] = new Vec3d(newX, vec.field_72448_b, newZ);
            }
        }

        // Sets a 0.4 alpha for the GL colour state directly, apart from the per-vertex colour.
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 0.4F);

        // The full 0–1 range maps the whole smoke image onto the quad.
        float u0 = 0.0F;
        float u1 = 1.0F;
        float v0 = 0.0F;
        float v1 = 1.0F;

        int brightness = this.func_189214_a(partialTicks);
        // func_189214_a returns 61680 (0xF0F0), so both halves come out as 240.
        int brightnessX = brightness >> 16 & 65535;
        int brightnessY = brightness & 65535;

        // Each vertex call chain must supply elements in the order VERTEX_FORMAT lists them.
        bufferIn.func_181668_a(GL11.GL_QUADS, VERTEX_FORMAT);
        bufferIn.func_181662_b(xInterp + avec3d[0].field_72450_a, yInterp + avec3d[0].field_72448_b, zInterp + avec3d[0].field_72449_c).func_187315_a(u1, v1).func_181666_a(field_70552_h, field_70553_i, field_70551_j, this.field_82339_as).func_187314_a(brightnessX, brightnessY).func_181663_c(0.0F, 1.0F, 0.0F).func_181675_d();
        bufferIn.func_181662_b(xInterp + avec3d[1].field_72450_a, yInterp + avec3d[1].field_72448_b, zInterp + avec3d[1].field_72449_c).func_187315_a(u1, v0).func_181666_a(field_70552_h, field_70553_i, field_70551_j, this.field_82339_as).func_187314_a(brightnessX, brightnessY).func_181663_c(0.0F, 1.0F, 0.0F).func_181675_d();
        bufferIn.func_181662_b(xInterp + avec3d[2].field_72450_a, yInterp + avec3d[2].field_72448_b, zInterp + avec3d[2].field_72449_c).func_187315_a(u0, v0).func_181666_a(field_70552_h, field_70553_i, field_70551_j, this.field_82339_as).func_187314_a(brightnessX, brightnessY).func_181663_c(0.0F, 1.0F, 0.0F).func_181675_d();
        bufferIn.func_181662_b(xInterp + avec3d[3].field_72450_a, yInterp + avec3d[3].field_72448_b, zInterp + avec3d[3].field_72449_c).func_187315_a(u0, v1).func_181666_a(field_70552_h, field_70553_i, field_70551_j, this.field_82339_as).func_187314_a(brightnessX, brightnessY).func_181663_c(0.0F, 1.0F, 0.0F).func_181675_d();
        // The quad is drawn here, while this puff's texture is still bound, rather than later.
        Tessellator.func_178181_a().func_78381_a();

        GlStateManager.func_179121_F();
        Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("textures/particle/particles.png"));
    }

    @Override
    public int func_189214_a(float partialTicks)
    {
        // A fixed value, so the puff's light does not depend on its surroundings in the world.
        return 61680;
    }

    @Override
    public void func_189213_a() {
        // The current position is copied into the previous one before moving, so render can blend
        // across this tick's step.
        this.field_187123_c = field_187126_f;
        this.field_187124_d = field_187127_g;
        this.field_187125_e = field_187128_h;
        func_187110_a(field_187129_i, field_187130_j, field_187131_k);

        // Scale shrinks by 0.05 per tick, so a puff of size 2 takes about 40 ticks after tick 300
        // to reach zero, and func_187112_i runs on the tick after that.
        if (existTime >= maxExistTime) {
            if (scale > 0.0F) {
                scale -= 0.05F;
            } else {
                func_187112_i();
            }
        } else {
            existTime++;
            if (scale < maxSize)
                scale += 0.05F;
        }

        // Big puffs keep drifting along the angle five times faster than at the start, over 500
        // instead of 100, and rise 0.001 per tick; small ones use 1000 and 0.0001.
        if (scale > 1.0F)
        {
            this.addVelocity(MathHelper.func_76126_a(-(field_190014_F * 3.1415927F) / 180.0F)/500.0F, 0.001F, MathHelper.func_76134_b(-(field_190014_F * 3.1415927F) / 180.0F)/500.0F);
        }
        else
        {
            this.addVelocity(MathHelper.func_76126_a(-(field_190014_F * 3.1415927F) / 180.0F)/1000.0F, 0.0001F, MathHelper.func_76134_b(-(field_190014_F * 3.1415927F) / 180.0F)/1000.0F);
        }

        // With a steady push p, the motion settles at 0.95p/0.05 = 19p; a push of 0.002 settles at
        // about 0.038 per tick.
        field_187129_i *= 0.95F;
        field_187130_j *= 0.95F;
        field_187131_k *= 0.95F;
    }
}
