/*
 * Lets the player take one weapon category from a paratrooper crate, which is either a block's
 * tile entity or a nearby crate entity. The constructor finds the source once and sorts its stacks
 * into four category lists; if it finds neither source, it closes the screen. Button setup
 * disables the buttons whose list is empty, and drawing shows each list as a row of icons beside
 * its button. A click sends the button id to the server, with the packet chosen by which crate
 * field the constructor set.
 */
package ctb.gui;

import ctb.CTB;
import ctb.ClientProxy;
import ctb.buttons.GuiCTBButton;
import ctb.entity.EntityFallschirmjagerCrate;
import ctb.items.ItemGun;
import ctb.packet.server.PacketMisc;
import ctb.tileentity.TileFallschirmjagerCrate;

import java.util.ArrayList;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.renderer.RenderHelper;
import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;

import org.lwjgl.opengl.GL11;

public class GuiFallschirmjagerCrate extends GuiScreen {

    ResourceLocation background = new ResourceLocation("ctb:textures/gui/loadout/fgcrate.png");

    TileFallschirmjagerCrate crateTile;
    EntityFallschirmjagerCrate crate;

    /**
     * These lists are filled once by the constructor. Each stack is inserted at index 0, so a list
     * holds stacks in reverse slot order.
     */
    ArrayList<ItemStack> rifles = new ArrayList<>();
    ArrayList<ItemStack> smgs = new ArrayList<>();
    ArrayList<ItemStack> mgs = new ArrayList<>();
    ArrayList<ItemStack> misc = new ArrayList<>();

    public GuiFallschirmjagerCrate(final int x, final int y, final int z) {
        // The client reference may not be assigned yet while the constructor runs, so it is
        // fetched from the singleton to reach the player's world.
        if (this.field_146297_k == null) {
            this.field_146297_k = Minecraft.func_71410_x();
        }

        // This is half the side of the search box used when no crate tile is at the position,
        // giving a 10-block cube centred on it.
        final float dist = 5.0f;

        final TileEntity te = this.field_146297_k.field_71439_g.field_70170_p.func_175625_s(new BlockPos(x, y, z));

        if (te instanceof TileFallschirmjagerCrate) {
            crateTile = (TileFallschirmjagerCrate) te;

            for (int i = 0; i < crateTile.func_70302_i_(); i++) {
                if (crateTile.func_70301_a(i) == null || crateTile.func_70301_a(i).func_190926_b()) {
                    continue;
                }
                final ItemStack stack = crateTile.func_70301_a(i);

                if (stack.func_77973_b() instanceof ItemGun) {
                    final ItemGun gun = (ItemGun) stack.func_77973_b();

                    // Branch order decides the category. The fp45 check comes first and adds a
                    // fresh fg42 stack to the rifles instead of the slot's own stack. Then mg and
                    // lmg go to the MG list, the smg type or the sturmgewehr go to SMGs, and the
                    // rifle type goes to rifles. Any other gun, like any non-gun item, lands in
                    // misc.
                    if (gun == CTB.fp45) {
                        rifles.add(0, new ItemStack(CTB.fg42));
                    } else if (gun.gType == ItemGun.GunType.mg || gun.gType == ItemGun.GunType.lmg) {
                        mgs.add(0, stack);
                    } else if (gun.gType == ItemGun.GunType.smg || gun == CTB.sturmgewehr) {
                        smgs.add(0, stack);
                    } else if (gun.gType == ItemGun.GunType.rifle) {
                        rifles.add(0, stack);
                    } else {
                        misc.add(0, stack);
                    }
                } else {
                    misc.add(0, stack);
                }
            }
            // Returning here keeps the entity search from running once a tile is found, so only
            // crateTile is set.
            return;
        }

        // No crate block here, look for a nearby crate entity instead
        final Entity entity = this.field_146297_k.field_71439_g.field_70170_p.func_72857_a(EntityFallschirmjagerCrate.class, new AxisAlignedBB(x - dist, y - dist, z - dist, x + dist, y + dist, z + dist), this.field_146297_k.field_71439_g);
        if (entity instanceof EntityFallschirmjagerCrate) {
            crate = (EntityFallschirmjagerCrate) entity;

            // This uses the same classification as the tile branch, but here each slot is tested
            // only for emptiness.
            for (int i = 0; i < crate.func_70302_i_(); i++) {
                if (crate.func_70301_a(i).func_190926_b()) {
                    continue;
                }

                final ItemStack stack = crate.func_70301_a(i);

                if (stack.func_77973_b() instanceof ItemGun) {
                    final ItemGun gun = (ItemGun) stack.func_77973_b();
                    if (gun == CTB.fp45) {
                        rifles.add(0, new ItemStack(CTB.fg42));
                    } else if (gun.gType == ItemGun.GunType.mg || gun.gType == ItemGun.GunType.lmg) {
                        mgs.add(0, stack);
                    } else if (gun.gType == ItemGun.GunType.smg || gun == CTB.sturmgewehr) {
                        smgs.add(0, stack);
                    } else if (gun.gType == ItemGun.GunType.rifle) {
                        rifles.add(0, stack);
                    } else {
                        misc.add(0, stack);
                    }
                } else {
                    misc.add(0, stack);
                }
            }
            return;
        }
        // Neither source was found, so the screen closes with all four lists empty.
        this.field_146297_k.field_71439_g.func_71053_j();
    }

    @Override
    public void func_73866_w_() {
        super.func_73866_w_();

        this.field_146292_n.clear();

        // The four buttons form a column at x = centre + 192 - 154 = centre + 38 and are 150 wide,
        // so their right edge is 4 inside the 384-wide panel. The first top is centre - 96 + 4 =
        // centre - 92, and each next button is 32 lower, leaving 2 between the 30-high buttons.
        final int xCentre = field_146294_l / 2;
        final int yCentre = field_146295_m / 2;

        field_146297_k.field_71446_o.func_110577_a(background);
        final int csWidth = 384;
        final int csHeight = 192;
        int yPos = yCentre - csHeight / 2 + 4;

        final GuiCTBButton take_rifle = new GuiCTBButton(0, xCentre + csWidth / 2 - 154, yPos, 150, 30, "Take Rifle");
        // A category with no stacks gets this button flag cleared, and the click handler sends
        // nothing for a button whose flag is false.
        if (rifles.isEmpty()) {
            take_rifle.field_146124_l = false;
        }
        yPos += 32;

        final GuiCTBButton take_smg = new GuiCTBButton(1, xCentre + csWidth / 2 - 154, yPos, 150, 30, "Take SMG");
        if (smgs.isEmpty()) {
            take_smg.field_146124_l = false;
        }
        yPos += 32;

        final GuiCTBButton take_mg = new GuiCTBButton(2, xCentre + csWidth / 2 - 154, yPos, 150, 30, "Take MG");
        if (mgs.isEmpty()) {
            take_mg.field_146124_l = false;
        }
        yPos += 32;

        final GuiCTBButton take_equipment = new GuiCTBButton(3, xCentre + csWidth / 2 - 154, yPos, 150, 30, "Take Equipment");
        if (misc.isEmpty()) {
            take_equipment.field_146124_l = false;
        }

        this.field_146292_n.add(take_rifle);
        this.field_146292_n.add(take_smg);

        this.field_146292_n.add(take_mg);
        this.field_146292_n.add(take_equipment);
    }

    @Override
    public void func_73863_a(final int mouseX, final int mouseY, final float partialTicks) {
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);

        final int xCentre = field_146294_l / 2;
        final int yCentre = field_146295_m / 2;

        GL11.glEnable(GL11.GL_NORMALIZE);
        GL11.glEnable(GL11.GL_BLEND);

        // Ordinary alpha blending for the panel texture.
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        field_146297_k.field_71446_o.func_110577_a(background);

        final int csWidth = 384;
        final int csHeight = 192;

        ClientProxy.drawFullRect(xCentre - csWidth / 2, yCentre - csHeight / 2, csWidth, csHeight);

        // Buttons are drawn before the item rows, so the icons and separator lines land on top of
        // them.
        super.func_73863_a(mouseX, mouseY, partialTicks);

        // Icon rows start 16 below the panel top, which is 12 below the first button's top, and
        // step 32 like the buttons, so row n lines up with button n. For example, the second row
        // sits at centre - 80 + 32 = centre - 48.
        int yPos = yCentre - csHeight / 2 + 16;

        RenderHelper.func_74520_c();

        for (int i = 0; i < rifles.size(); i++) {
            // Icons run left to right 16 apart, starting 16 from the panel's left edge, so the
            // third stack (i = 2) is at panel left + 48.
            field_146296_j.func_175042_a(rifles.get(i), xCentre - csWidth / 2 + 16 * (i + 1), yPos);
        }

        RenderHelper.func_74518_a();

        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        // The separator is 2 high, from yPos + 18 to yPos + 20, and spans the panel width minus 4
        // on each side, just under the icons.
        func_73734_a(xCentre - csWidth / 2 + 4, yPos + 18, xCentre + csWidth / 2 - 4, yPos + 20, -1);
        yPos += 32;

        RenderHelper.func_74520_c();

        for (int i = 0; i < smgs.size(); i++) {
            field_146296_j.func_175042_a(smgs.get(i), xCentre - csWidth / 2 + 16 * (i + 1), yPos);
        }

        RenderHelper.func_74518_a();

        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        func_73734_a(xCentre - csWidth / 2 + 4, yPos + 18, xCentre + csWidth / 2 - 4, yPos + 20, -1);
        yPos += 32;

        RenderHelper.func_74520_c();

        for (int i = 0; i < mgs.size(); i++) {
            field_146296_j.func_175042_a(mgs.get(i), xCentre - csWidth / 2 + 16 * (i + 1), yPos);
        }

        RenderHelper.func_74518_a();

        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        func_73734_a(xCentre - csWidth / 2 + 4, yPos + 18, xCentre + csWidth / 2 - 4, yPos + 20, -1);
        yPos += 32;

        RenderHelper.func_74520_c();

        for (int i = 0; i < misc.size(); i++) {
            field_146296_j.func_175042_a(misc.get(i), xCentre - csWidth / 2 + 16 * (i + 1), yPos);
        }

        RenderHelper.func_74518_a();

        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        func_73734_a(xCentre - csWidth / 2 + 4, yPos + 18, xCentre + csWidth / 2 - 4, yPos + 20, -1);
        yPos += 32;

        // Normalize and blend were enabled at the start of this method; they are switched off here
        // and the color is reset before returning.
        GL11.glDisable(GL11.GL_NORMALIZE);
        GL11.glDisable(GL11.GL_BLEND);

        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
    }

    @Override
    protected void func_146284_a(final GuiButton guibutton) {
        // The button id (0 to 3) is sent as the chosen category. The tile case sends code 1123
        // with the block position, and the entity case sends code 11 with the entity id.
        if (guibutton.field_146124_l && this.field_146297_k.field_71439_g != null) {
            if (this.crateTile != null) {
                CTB.ctbChannel.sendToServer(new PacketMisc(1123, this.field_146297_k.field_71439_g, this.crateTile.func_174877_v().func_177958_n(), this.crateTile.func_174877_v().func_177956_o(), this.crateTile.func_174877_v().func_177952_p(), guibutton.field_146127_k));
            } else {
                CTB.ctbChannel.sendToServer(new PacketMisc(11, this.field_146297_k.field_71439_g, this.crate.func_145782_y(), guibutton.field_146127_k));
            }
            this.field_146297_k.field_71439_g.func_71053_j();
        }
    }
}
