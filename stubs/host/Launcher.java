// The example launcher: the host's part of a stand-in for Minecraft and Forge (stubs/: not the game's code).
// It loads the mod class the way Forge does, starts the stand-in server with one world and one player,
// ticks the server and the client 20 times a second (a frame drawn after each), then runs each line read from standard input as a server command
// and prints the replies; at the end of the input the server stops and its world unloads. With a second argument
// "data" it makes the mod's generated resources (1.20.1's data run) in <game folder>/generated instead.
package host;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.URISyntaxException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import java.util.UUID;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import com.mojang.authlib.GameProfile;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.data.DataGenerator;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.World;
import net.minecraft.world.level.Level;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.data.event.GatherDataEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.world.WorldEvent;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLEvent;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;
import net.minecraftforge.fml.common.event.FMLServerStoppingEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.registries.RegisterEvent;

public class Launcher {
	public static Object mod;
	public static MinecraftServer server;
	public static EntityPlayerMP player;

	public static void main(String[] args) throws Exception {
		File gameDir = new File(args.length > 0 ? args[0] : "run").getAbsoluteFile();
		start("ctb.CTB", gameDir);
		if (args.length > 1 && args[1].equals("data")) {
			runData(new File(gameDir, "generated"));
			System.out.println("Generated resources in " + new File(gameDir, "generated"));
			return;
		}
		System.out.println("Loaded " + mod.getClass().getName() + " in " + gameDir + "; type a command, e.g. remapSchematic <name>");
		Thread ticks = new Thread(() -> {
			while (true) {
				synchronized (server) { tick(); clientTick(); renderTick(0F); }
				try { Thread.sleep(50); } catch (InterruptedException e) { return; }
			}
		});
		ticks.setDaemon(true);
		ticks.start();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null;) {
			if (line.trim().isEmpty()) continue;
			synchronized (server) {
				int seen = player.messages.size();
				server.func_71187_D().func_71556_a(player, line);
				player.messages.subList(seen, player.messages.size()).forEach(m -> System.out.println(m.func_150260_c()));
			}
		}
		synchronized (server) {
			fire(new FMLServerStoppingEvent());
			MinecraftForge.EVENT_BUS.post(new WorldEvent.Unload(server.func_71218_a(0)));
		}
	}

	/** Loads the mod on a single-player client (the physical client side, with its integrated server). */
	public static void start(String modClass, File gameDir) throws Exception {
		gameDir.mkdirs();
		System.setProperty("java.awt.headless", "true"); // as the game sets it
		FMLCommonHandler host = FMLCommonHandler.instance();
		host.side = Side.CLIENT;
		Minecraft mc = new Minecraft(gameDir);
		Class<?> clazz = Class.forName(modClass);
		Loader.mods.add(clazz.getAnnotation(Mod.class).modid());
		mod = clazz.getDeclaredConstructor().newInstance();
		for (Field f : clazz.getDeclaredFields()) {
			if (f.isAnnotationPresent(Mod.Instance.class)) f.set(null, mod);
			SidedProxy proxy = f.getAnnotation(SidedProxy.class);
			if (proxy != null) f.set(null, Class.forName(host.side == Side.CLIENT ? proxy.clientSide() : proxy.serverSide()).getDeclaredConstructor().newInstance());
		}
		for (Class<?> subscriber : classesOf(clazz)) {
			if (subscriber.isAnnotationPresent(Mod.EventBusSubscriber.class)) MinecraftForge.EVENT_BUS.register(subscriber);
		}
		fire(new FMLPreInitializationEvent(gameDir));
		MinecraftForge.EVENT_BUS.post(new RegisterEvent());
		MinecraftForge.EVENT_BUS.post(new RegisterKeyMappingsEvent(mc.f_91066_));
		fire(new FMLInitializationEvent());
		fire(new FMLPostInitializationEvent());
		server = new MinecraftServer(gameDir);
		host.server = server;
		MinecraftForge.EVENT_BUS.post(new WorldEvent.Load(server.func_71218_a(0)));
		player = new EntityPlayerMP(server, server.func_71218_a(0), new GameProfile(UUID.nameUUIDFromBytes("Player".getBytes()), "Player"));
		server.func_184103_al().func_181057_v().add(player);
		server.func_71218_a(0).func_72838_d(player);
		Minecraft.func_71410_x().field_71439_g = player;
		Minecraft.func_71410_x().field_71441_e = server.func_71218_a(0);
		MinecraftForge.EVENT_BUS.post(new WorldEvent.Load(new World(true)));
		// The client's copy of the player (1.20.1), in the client's level, under the server's id
		mc.f_91074_ = new AbstractClientPlayer(new Level(true));
		mc.f_91074_.m_20234_(player.func_145782_y());
		mc.f_91074_.m_9236_().m_7967_(mc.f_91074_);
		fire(new FMLServerStartingEvent(server));
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(mc.f_91074_));
	}

	/** 1.20.1's data run: the providers the mod adds on the data event write their files under the folder. */
	public static void runData(File out) throws Exception {
		DataGenerator generator = new DataGenerator(out.toPath());
		MinecraftForge.EVENT_BUS.post(new GatherDataEvent(generator, new ExistingFileHelper(), true));
		generator.m_123917_();
	}

	/** One server tick: Forge posts a server tick event at its start and at its end; the world ticks between. */
	public static void tick() {
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START));
		server.func_71218_a(0).func_72835_b();
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END));
	}

	/** One client tick: Forge posts a client tick event of each generation at its start and at its end. */
	public static void clientTick() {
		MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
		MinecraftForge.EVENT_BUS.post(new net.minecraftforge.event.TickEvent.ClientTickEvent(net.minecraftforge.event.TickEvent.Phase.START));
		MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
		MinecraftForge.EVENT_BUS.post(new net.minecraftforge.event.TickEvent.ClientTickEvent(net.minecraftforge.event.TickEvent.Phase.END));
	}

	/** One frame: Forge posts a render tick event of each generation before and after it is drawn. */
	public static void renderTick(float partialTicks) {
		MinecraftForge.EVENT_BUS.post(new TickEvent.RenderTickEvent(TickEvent.Phase.START, partialTicks));
		MinecraftForge.EVENT_BUS.post(new net.minecraftforge.event.TickEvent.RenderTickEvent(net.minecraftforge.event.TickEvent.Phase.START, partialTicks));
		MinecraftForge.EVENT_BUS.post(new TickEvent.RenderTickEvent(TickEvent.Phase.END, partialTicks));
		MinecraftForge.EVENT_BUS.post(new net.minecraftforge.event.TickEvent.RenderTickEvent(net.minecraftforge.event.TickEvent.Phase.END, partialTicks));
	}

	/** Runs the mod's @Mod.EventHandler method that takes this lifecycle event. */
	public static void fire(FMLEvent event) throws Exception {
		for (Method m : mod.getClass().getDeclaredMethods()) {
			if (m.isAnnotationPresent(Mod.EventHandler.class) && m.getParameterTypes()[0].isInstance(event)) m.invoke(mod, event);
		}
	}

	/** The classes beside the mod class, as Forge's annotation scan finds them. */
	private static List<Class<?>> classesOf(Class<?> modClass) throws URISyntaxException, java.io.IOException {
		Path root = Paths.get(modClass.getProtectionDomain().getCodeSource().getLocation().toURI());
		Path pkg = root.resolve(modClass.getPackage().getName().replace('.', '/'));
		try (Stream<Path> files = Files.walk(pkg)) {
			return files.filter(p -> p.toString().endsWith(".class")).map(p -> root.relativize(p).toString().replace('/', '.').replaceAll("\\.class$", ""))
					.map(name -> {
						try {
							return Class.forName(name, false, modClass.getClassLoader());
						} catch (ClassNotFoundException e) {
							throw new IllegalStateException(e);
						}
					}).collect(Collectors.toList());
		}
	}
}
