/*
 * Asks the player a yes-or-no question about where they live, with two buttons near the bottom of
 * the screen. Each press, enabled or not, first applies a key-binding change. An enabled press
 * then creates a marker file under the game directory and sets a client flag; a No also turns on a
 * setting and writes the settings. The screen then closes. Drawing paints the background, the
 * buttons and the question text for the current page.
 */
package ctb.gui;

import ctb.CTB;
import ctb.ClientProxy;
import ctb.buttons.GuiCTBButton;
import ctb.ctbplayer.CTBPlayer;
import ctb.handlers.CTBDataHandler;
import ctb.handlers.gamemodes.Position;
import ctb.items.ItemGun;
import ctb.loading.Settings;
import ctb.progression.CTB2Class;
import ctb.progression.ProgressionSystem;
import ctb.renders.item.RenderGun;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.client.renderer.OpenGlHelper;
import net.minecraft.client.renderer.RenderHelper;
import net.minecraft.client.renderer.block.model.ItemCameraTransforms;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.client.FMLClientHandler;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL12;

@SideOnly(Side.CLIENT)
public class GuiGermanPopup extends GuiScreen
{
    /**
     * This size is used only to centre guiLeft and guiTop in the init method.
     */
    private int xSize = 176;
    private int ySize = 166;
    private GuiButton noButton;
    private int page = 0;
    private GuiButton lde;
    private GuiButton rde;
    private GuiCTBButton yesButton;
    protected int guiLeft;
    protected int guiTop;
    public boolean func_73868_f()
    {
        return false;
    }
    private int stackSize = 1;
    Position prevPos;
    private int selSkin = 0;
    
    
    /**
     * Adds the buttons (and other controls) to the screen in question.
     */
    @Override
	public void func_73866_w_()
    {
        super.func_73866_w_();
        ScaledResolution scaledresolution = new ScaledResolution(this.field_146297_k);
        scaledresolution.func_78326_a();
        scaledresolution.func_78328_b();
        this.guiLeft = (this.field_146294_l - this.xSize) / 2;
        this.guiTop = (this.field_146295_m - this.ySize) / 2;
        this.setButtons();
    }
    
    /**
     * Rebuilds the two buttons from the scaled resolution. Yes (id 1) spans centre - 195 to centre
     * - 45 and No (id 2) spans centre + 45 to centre + 195, a mirrored pair with a 90-wide gap. On
     * page 1 they sit 85 above the bottom and otherwise 45; being 40 high, the default pair ends 5
     * above the bottom edge.
     */
    public void setButtons()
    {
        this.field_146292_n.clear();
        ScaledResolution scaledresolution = new ScaledResolution(this.field_146297_k);
        int i = scaledresolution.func_78326_a();
        int j = scaledresolution.func_78328_b();
        if(this.page == 1){
        this.noButton = new GuiCTBButton(2, i/2+45, j-85, 150, 40, "No");
        this.yesButton = new GuiCTBButton(1, i/2-195, j-85, 150, 40, "Yes");
        }
        else{
        	this.noButton = new GuiCTBButton(2, i/2+45, j-45, 150, 40, "No");
            this.yesButton = new GuiCTBButton(1, i/2-195, j-45, 150, 40, "Yes");
        }
        ArrayList<CTB2Class> classes = ProgressionSystem.classes.get(CTBDataHandler.getSide(CTBPlayer.get(this.field_146297_k.field_71439_g).side));
                
                
        this.field_146292_n.add(this.noButton);
        this.field_146292_n.add(this.yesButton);
       
    }
    /**
     * This method may be used to do your own additional things within your class,
     * though usually it's unimportant.
     */
    @Override
	public void func_146281_b()
    {
        super.func_146281_b();
    }
       /**
        * This is the single gun stack for the screen; the draw method gives it gun data and ammo
        * type 0 while it has no tag.
        */
       ItemStack stack = new ItemStack(CTB.ppk);
     
    @Override
	protected void func_146284_a(GuiButton guibutton)
    {
		System.out.println(this.field_146297_k.field_71474_y+" - "+this.field_146297_k.field_71474_y.field_186718_X);
    	if(this.field_146297_k != null && this.field_146297_k.field_71474_y != null && this.field_146297_k.field_71474_y.field_186718_X != null && this.field_146297_k.field_71474_y.field_186718_X.func_151463_i() == 33) {
	    	  // Move this key binding from key code 33 to 23 and save the options
	    	  this.field_146297_k.field_71474_y.field_186718_X.func_151462_b(23);
	    	  this.field_146297_k.field_71474_y.func_74303_b();
    	}
    	
        if (guibutton.field_146124_l)
        {
        	// The folder is created before the marker file, because creating a file inside a
        	// missing folder fails with an IOException.
        	File dir = new File(CTB.mcDir, "Call to Battle");
			if(!dir.exists()) {
				dir.mkdir();
			}
				
        	// Marker file so the popup is not shown again
        	File f = new File(CTB.mcDir, "Call to Battle/germanpopuploaded.txt");
			
        	try {
				// If the file already exists, nothing changes. An IOException is only printed, so
				// the flag and settings below are still applied.
				f.createNewFile();
			} catch (IOException e) {
				e.printStackTrace();
			}
        	
        	// This client flag is set on either answer, together with the marker file.
        	ClientProxy.germanpopupLoaded = true;
        	
           // Only No (id 2) changes a setting; Yes leaves Settings.swastikas as it was and writes
           // nothing.
           if(guibutton.field_146127_k == 2){ //No
        	   Settings.swastikas = true;
        	   Settings.writeValues();
           }
           
           FMLClientHandler.instance().getClient().field_71439_g.func_71053_j();
           
           
           this.setButtons();
        }
    }
    @Override
	public void func_73876_c()
    {
        super.func_73876_c();
    }
    Object[] data = new Object[]{null, null, null};
    @Override
	public void func_73863_a(int mouseX, int mouseY, float partialTicks)
    {
    	this.func_146276_q_();
        ScaledResolution scaledresolution = new ScaledResolution(this.field_146297_k);
        int w = scaledresolution.func_78326_a();
        int h = scaledresolution.func_78328_b();

    	GL11.glColor4f(1F, 1F, 1F, 1F);
        
        int paneLeft = (this.field_146294_l - this.paneWidth) / 2;
        int paneTop = (this.field_146295_m - this.paneHeight) / 2;
      
        
        super.func_73863_a(mouseX, mouseY, partialTicks);

        
        ItemGun gun = ((ItemGun) stack.func_77973_b());
        // Gun data and ammo type 0 are set only while the stack has no tag, so this runs on a
        // frame where the tag is still missing.
        if(stack.func_77978_p() == null) {
	        gun.createNBTData(stack);
	        gun.setAmmoType(stack, 0);
        }
    if (stack != ItemStack.field_190927_a && stack.func_77973_b() instanceof ItemGun && page > 0){
		gun = ((ItemGun) stack.func_77973_b());
	        	RenderGun rgun = RenderGun.renders.get(gun);
	        	
	        	GL11.glPushMatrix();
	             
	            RenderHelper.func_74519_b();
	                GL11.glTranslatef(w/2, h/2, 200);
	            
	             float sc = w/7;
	            GL11.glScalef(sc, sc, -sc);
	            this.data[0] = CTB.instance;
	            this.data[1] = this.field_146297_k.field_71439_g;
	            ClientProxy.transformType =  ItemCameraTransforms.TransformType.THIRD_PERSON_RIGHT_HAND;
	        	rgun.func_192838_a(stack, 1F);
	             GL11.glPopMatrix();
	            
	             GL11.glColor4f(1F, 1F, 1F, 1F);
	             
	             RenderHelper.func_74518_a();
	             GL11.glDisable(GL12.GL_RESCALE_NORMAL);
	             OpenGlHelper.func_77473_a(OpenGlHelper.field_77476_b);
	             GL11.glDisable(GL11.GL_TEXTURE_2D);
	             OpenGlHelper.func_77473_a(OpenGlHelper.field_77478_a);
	        	
        }  

       scaledresolution.func_78326_a();
       scaledresolution.func_78328_b();
       
       // Text lines are drawn at x = half width - 184, in 16-pixel steps from y = 10, with one
       // step skipped as a gap. On page 0 the question is at 10 and the note at 42, 58 and 74.
       int start = 10;
       if(this.page == 1){
    	   this.field_146289_q.func_175063_a("We are against denying the horrors that happened during World War II. ", this.field_146294_l / 2f - 184f, start, 14737632);
           this.field_146289_q.func_175063_a("In order to historically portray the enemy and not deny the truth,", this.field_146294_l / 2f - 184f, start+16, 14737632);
           this.field_146289_q.func_175063_a("swastikas are shown in certain places and uniforms.", this.field_146294_l / 2f - 184f, start+32, 14737632);
           this.field_146289_q.func_175063_a("Are you okay with seeing them? ", this.field_146294_l / 2f - 184f, start+64, 14737632);
       }
       else{
    	   this.field_146289_q.func_175063_a("Do you live in Germany or Austria?", this.field_146294_l / 2f - 184f, start, 14737632);
           this.field_146289_q.func_175063_a("(Note, this question is only to make sure your play adheres to the laws of ", this.field_146294_l / 2f - 184f, start+32, 14737632);
           this.field_146289_q.func_175063_a("where you live. Your answer to this question is not stored anywhere or ", this.field_146294_l / 2f - 184f, start+48, 14737632);
           this.field_146289_q.func_175063_a("shared with anyone)", this.field_146294_l / 2f - 184f, start+64, 14737632);
       }
        
    }

    protected int paneWidth = 256;

    protected int paneHeight = 202; 
}
