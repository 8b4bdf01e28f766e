// Stand-in for Minecraft 1.12.2's Minecraft (the client): game folder, font and current screen; also 1.20.1's, with its
// options, player, screen and resource manager (stubs/: not the game's code).
package net.minecraft.client;

import java.io.File;

import net.minecraft.client.audio.SoundHandler;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.particle.ParticleManager;
import net.minecraft.client.renderer.RenderItem;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.settings.GameSettings;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.server.packs.resources.ResourceManager;

public class Minecraft {
	private static Minecraft instance;

	/** mcDataDir */
	public final File field_71412_D;
	/** fontRenderer */
	public final FontRenderer field_71466_p = new FontRenderer();
	/** currentScreen */
	public GuiScreen field_71462_r;
	/** displayWidth, displayHeight */
	public int field_71443_c = 854, field_71440_d = 480;
	/** player: the host's player, one object for the client and the server here */
	public EntityPlayer field_71439_g;
	/** world: the host's world, one object for the client and the server here */
	public World field_71441_e;

	/** options (1.20.1) */
	public final Options f_91066_ = new Options();
	/** font (1.20.1) */
	public final Font f_91062_ = new Font();
	/** player (1.20.1): the host sets it when the player joins */
	public AbstractClientPlayer f_91074_;
	/** screen (1.20.1) */
	public Screen f_91080_;
	private final ResourceManager resourceManager = new ResourceManager();
	/** renderEngine */
	public final TextureManager field_71446_o = new TextureManager();
	/** effectRenderer */
	public final ParticleManager field_71452_i = new ParticleManager();
	/** gameSettings */
	public final GameSettings field_71474_y = new GameSettings();
	private final RenderItem renderItem = new RenderItem();
	private final RenderManager renderManager = new RenderManager();
	private final SoundHandler soundHandler = new SoundHandler();

	public Minecraft(File gameDir) {
		this.field_71412_D = gameDir;
		instance = this;
	}

	/** getSoundHandler */
	public SoundHandler func_147118_V() { return soundHandler; }

	/** getMinecraft */
	public static Minecraft func_71410_x() { return instance; }

	/** addScheduledTask: runs the task at once */
	public void func_152344_a(Runnable task) { task.run(); }

	/** displayGuiScreen: opens the screen at the GUI size (half the window) */
	public void func_147108_a(GuiScreen screen) {
		this.field_71462_r = screen;
		if (screen != null) screen.func_146280_a(this, field_71443_c / 2, field_71440_d / 2);
	}

	/** getInstance (1.20.1) */
	public static Minecraft m_91087_() { return instance; }

	/** execute: the task runs at once */
	public void execute(Runnable task) { task.run(); }

	/** setScreen (1.20.1): opens the screen at the GUI size (half the window) */
	public void m_91152_(Screen screen) {
		this.f_91080_ = screen;
		if (screen != null) screen.m_6575_(this, field_71443_c / 2, field_71440_d / 2);
	}

	/** getResourceManager (1.20.1) */
	public ResourceManager m_91098_() { return resourceManager; }

	/** getTextureManager */
	public TextureManager func_110434_K() { return field_71446_o; }
	/** getRenderItem */
	public RenderItem func_175599_af() { return renderItem; }
	/** getRenderManager */
	public RenderManager func_175598_ae() { return renderManager; }
}
