/*
 * Shows a screen saying the Vehicles addon is needed, or that the installed one is out of date
 * when the constructor's flag is set. Its single button opens the addon's download page in the
 * system browser.
 */
package ctb.gui;

import java.awt.Desktop;
import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.util.text.TextFormatting;

public class GuiDownloadVehicles extends GuiScreen
{
	
	String downloadVehiclesText = "Call to Battle requires the Vehicles addon. Get it here:";
	String updateVehiclesText;
	boolean outOfDate = false;
	
	public GuiDownloadVehicles(boolean outOfDate, String vehiclesVersion) {
		this.outOfDate = outOfDate;
		
		// The required version is wrapped in gold formatting and the formatting is reset after it,
		// so the rest of the line keeps the default color.
		updateVehiclesText = "CtB Vehicles addon is out of date, requires "+ TextFormatting.GOLD + "v"+vehiclesVersion+TextFormatting.RESET+", get it here:";
	}
	
    @Override
	public void func_73866_w_()
    {    
    	this.field_146292_n.clear();

    	// The button is 200 wide and starts 100 left of the centre, so it is centred horizontally;
    	// it sits 20 below the vertical middle.
    	this.field_146292_n.add(new GuiButton(0, (int)(field_146294_l/2f)-100, (int)(field_146295_m/2f)+20, 200, 20, "Download!"));
    }

    
    @Override
    protected void func_146284_a(GuiButton button) {
    	if(button.field_146127_k == 0) {
    		try {
    			openURL(new URI("https://www.curseforge.com/minecraft/mc-mods/call-to-battle-ww2-vehicles-addon"));
			} catch (URISyntaxException e) {
				e.printStackTrace();
			}
    	}
    }
    
    private static void openURL(URI uri) {
        try {
			Desktop.getDesktop().browse(uri);
		} catch (IOException e) {
			System.out.println("Failed to open link: "+uri);
		}
    }
    
    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks)
    {
    	func_146276_q_();
    			
		if(outOfDate) {
			// The text is centred by subtracting half its rendered width from half the screen
			// width, and it sits 20 above the middle.
			field_146289_q.func_175063_a(updateVehiclesText, field_146294_l/2f-field_146289_q.func_78256_a(updateVehiclesText)/2f, field_146295_m/2f-20f, 16777215);
		}
		else {
			field_146289_q.func_175063_a(downloadVehiclesText, field_146294_l/2f-field_146289_q.func_78256_a(downloadVehiclesText)/2f, field_146295_m/2f-20f, 16777215);
		}
        
        super.func_73863_a(mouseX, mouseY, partialTicks);
    }
    
}
