/*
 * Starts the mod. In preInit it registers the blocks, tile entities, items, an item form of each
 * block and six entity types, then loads classes and kits, sets up the packet channel and its
 * messages, and subscribes the event handlers. It then attaches the deferred registers for the
 * newer items, creative tabs and sounds, and hands over to the proxy. Later phases pass init to
 * the proxy, register the server command and load CTBEvents when a server starts, and save
 * CTBEvents when it stops. gatherData serves only a data generation run.
 */
package ctb;

import java.io.File;
import java.util.ArrayList;

import ctb.command.CommandRemapSchematic;
import ctb.ctbplayer.CTBPlayer;
import ctb.entity.EntityCTBZombie;
import ctb.entity.EntityFallschirmjagerCrate;
import ctb.entity.EntityGrenade;
import ctb.entity.EntityMachineGun;
import ctb.entity.EntityParachute;
import ctb.entity.EntitySoldier;
import ctb.handlers.CTBEvents;
import ctb.handlers.DataRecieveClient;
import ctb.handlers.WorldEvents;
import ctb.handlers.api.KitRegistry;
import ctb.init.CTBItems;
import ctb.init.CTBLangProvider;
import ctb.init.CTBSoundDefinitionsProvider;
import ctb.init.SoundLoader;
import ctb.loading.BlockLoader;
import ctb.loading.ItemLoader;
import ctb.packet.PacketShootEntity;
import ctb.packet.client.PacketCTBPlayerClient;
import ctb.packet.client.PacketGunValueClient;
import ctb.packet.client.PacketJoinFailed;
import ctb.packet.client.PacketMGClient;
import ctb.packet.client.PacketOpenGuiClient;
import ctb.packet.client.PacketSoundClient;
import ctb.packet.client.PacketSpawnClient;
import ctb.packet.client.PacketStanceClient;
import ctb.packet.client.PacketVoteClient;
import ctb.packet.frontline.PacketRequestForwardPoint;
import ctb.packet.server.PacketArty;
import ctb.packet.server.PacketClass;
import ctb.packet.server.PacketGunValueServer;
import ctb.packet.server.PacketMGServer;
import ctb.packet.server.PacketMarkPosition;
import ctb.packet.server.PacketMarkedPositions;
import ctb.packet.server.PacketMisc;
import ctb.packet.server.PacketVoteServer;
import ctb.packet.squad.PacketRequestSpawn;
import ctb.progression.ProgressionSystem;
import ctb.renders.item.CTBItemModelProvider;
import ctb.tileentity.TileBunkerDoor;
import ctb.tileentity.TileEntityBFPickup;
import ctb.tileentity.TileFallschirmjagerCrate;
import net.minecraft.block.Block;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.data.DataGenerator;
import net.minecraft.data.PackOutput;
import net.minecraft.entity.Entity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.data.event.GatherDataEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;
import net.minecraftforge.fml.common.event.FMLServerStoppingEvent;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import net.minecraftforge.fml.common.registry.EntityRegistry;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * The mod class the game loads: creates and registers the blocks and items, the network channel,
 * the event handlers and the server command.
 */
@Mod(modid = CTB.MODID, version = CTB.VERSION)
public class CTB
{
	/**
	 * The namespace of every tile entity and entity id, the channel name and the deferred
	 * registers, so changing it changes all of those ids.
	 */
	public static final String MODID = "ctb";
	public static final String VERSION = "1.0";

	/**
	 * FML injects this; registerEntity passes it as the entity's owning mod.
	 */
	@Mod.Instance(MODID)
	public static CTB instance;

	/**
	 * FML loads the class named for the running side, so these strings must follow any rename of
	 * ClientProxy or CommonProxy.
	 */
	@SidedProxy(clientSide = "ctb.ClientProxy", serverSide = "ctb.CommonProxy")
	public static CommonProxy proxy;

	/**
	 * ClientProxy looks for its popup marker file under this folder.
	 */
	public static File mcDir;
	/**
	 * Null until preInit creates it, so no packet can be sent before then.
	 */
	public static SimpleNetworkWrapper ctbChannel;
	/** True when the vehicles addon (mod id ctb_vehicles) is loaded. */
	public static boolean ctbvInstalled;
	/** The vehicles addon's version this build needs. */
	public static final String CTBV_VERSION = "1.0";

	/**
	 * The same list object as BlockLoader.blockList, so a block that adds itself to CTB.blockList
	 * in its constructor (as BlockDecorationModeled does) is also in the loader's list.
	 */
	public static ArrayList<Block> blockList = BlockLoader.blockList;
	/**
	 * ClientProxy.preInit walks this list to give items their renderers, so it must be filled
	 * before the proxy runs.
	 */
	public static ArrayList<Item> itemList = new ArrayList<Item>();

	//Blocks
	public static Block sandbag, sandbaghf, crate, barbedWire, barbedWireFence, ammoBox, medicalBox, spawnProtect, stepLadder, allyFP, axisFP;
	public static Block brick_pile_small, brick_pile_medium, brick_pile_large, sbrick_pile_small, sbrick_pile_medium, sbrick_pile_large;
	public static Block burnLog, genBurnLog, burnPlank, genBurnPlank, burnPlank_slab, burnPlank_stairs, bunkerDoor, heavyBunkerDoor, ctbFire, bfPickup,
			germanBanner, germanBannerSmall, fallschirmjagerCrate;

	//Creative tabs
	public static CreativeTabs tabprops, tabarmor;

	//Guns
	public static Item avs36, avtomat, fg42, fg42v1, fp45, gerat06h, greasegun, hiPower, krag, luger, m2carbine, m30Drilling, mosinSnow, mp40i, ppk,
			rsc, rscb, stenmkvi, sturmgewehr, thompsoninline, type4jungle, wm70;

	//Ammunition
	public static Item mmR74;

	//Attachments
	public static Item ari2x, kragScope, pemScope, t3Scope, unertlScope, vampirScope, zf4Scope, m3Supp, stenSupp, schies, t2g;

	//Melee
	public static Item elitekatana, plance, ricepaddle, tokarevBayo;

	//Grenades
	public static Item fragGrenade, stielGrenade, type97Grenade, millBomb, srcm35, rgdGrenade;

	//Food
	public static Item cannedHamAndEggs, cannedLuncheon, kRationBreakfast, kRationDinner, canteenCup, canteenCupCoffee;

	//Equipment and tools
	public static Item bandage, morphine, medKit, holster, magPouch, grenPouch, medPouch, bino, binocsUS, compassCTB, wirecutters, parachute,
			panzerfaust;

	//Uniforms
	public static Item usHelmMar, usHelm, usPants, usBPants, usBoots, usMarRi, usShirtRi, usMarNCO, usShirtNCO, usMarSupport, usShirtSupport,
			usHelmPara, usShirtPara, usPantsPara, usBootsPara, usMarShirt, usShirt, itHelmPith, itTunicRiTrop, itTunicAsTrop, itFieldcapTrop, itTunicTrop,
			itTunicSuTrop, itPantsTrop, itHelm, itTunicRi, itTunicAs, itFieldcap, itTunic, itTunicSu, itPants, itBoots, auCapBrown, ukTunicKD, ukTunicRiKD,
			ukShorts, britShirt, britShirtRi, britPants, britHelmPara, britShirtPara, britPantsPara, britBoots, canHelm, canShirt, canShirtRi, canPants,
			britHelm, frAdrian, frRifleman, frSupport, frTunic, frPants, frBoots, beHelm, beRifleman, beTunic, bePants, beBoots, neCap, neHelm, neRifleman,
			neSupport, neTunic, nePants, neBoots, greHelm, greTunicRi, greTunicSup, greTunic, grePants, greBoots, noHelm, noCap, noShirtRi, noHelmLion,
			noShirtSu, noShirt, noPants, noBoots, roCap, roHelm, roShirtRi, roShirt, roPants, roBoots, poHelm, poShirtRi, poShirt, poPants, poBoots,
			stalhelmAK, m43riflemanAK, m43ncoAK, m43supportAK, m43feldbluseAK, gePantsAK, germanBoots, germanCapAK, germanHelm, germanShirtRifleman,
			germanShirtNCO, germanShirtSupport, germanShirt, germanPants, germanLShirtRifleman, germanLShirtNCO, germanLShirtSupport, germanLShirt,
			germanLPants, germanLCap, germanM38Cap, germanHelmFal, germanShirtFal, germanPantsFal, finCap, finHelm, finShirtRi, finShirt, finPants, finBoots,
			jaHelm, jaShirtRifleman, jaCap, jaShirtSMG, jaShirt, jaPants, jaBoots, ruHelmLate, ruHelm, ushankaOp, ushanka, ruShirtRiLate, ruShirtPPLate,
			ruShirtSuLate, ruShirtLate, ruPantsLate, ruShirtRi, ruShirtPP, ruShirtSu, ruShirt, ruPants, ruPilotka, ruBoots, vsShirt, vsShirtG, vsJ1,
			vsJ1Black, vsJ1DGray, vsJ1Gray, vsJ2, vsJ2Black, vsJ2DGray, vsJ2Gray, vsPants, vsPantsBlack, vsPantsDarkGray, vsPantsGray, vsM44Cap, vsM44Shirt,
			vsM44Pants, fedora, fedoraB2, fedoraBlack, fedoraGray, fedoraTan;

	@Mod.EventHandler
	public void preInit(FMLPreInitializationEvent event)
	{
		// The configuration folder's parent is the game folder.
		mcDir = event.getModConfigurationDirectory().getParentFile();
		// Read once here; CTBClientTicker uses it to decide whether to open the vehicles download
		// screen.
		ctbvInstalled = Loader.isModLoaded("ctb_vehicles");

		// Block constructors fill blockList, so the list is empty until this call.
		BlockLoader.loadBlocks();
		for (Block block : blockList)
		{
			ForgeRegistries.BLOCKS.register(block);
		}
		// Tile entity ids use the mod namespace; changing a name stops saved tile entities of that
		// kind from loading.
		GameRegistry.registerTileEntity(TileEntityBFPickup.class, new ResourceLocation(MODID, "bf_pickup"));
		GameRegistry.registerTileEntity(TileFallschirmjagerCrate.class, new ResourceLocation(MODID, "fallschirmjager_crate"));
		GameRegistry.registerTileEntity(TileBunkerDoor.class, new ResourceLocation(MODID, "bunker_door"));
		ItemLoader.loadItems();
		// Registers only what itemList holds at this moment, so an item added after this loop is
		// not registered here.
		for (Item item : itemList)
		{
			ForgeRegistries.ITEMS.register(item);
		}
		for (Block block : blockList)
		{
			// The item form takes the block's registry name, which must already be set because the
			// block was registered above.
			ForgeRegistries.ITEMS.register(new ItemBlock(block).setRegistryName(block.getRegistryName()));
		}
		// Entity ids 0 to 5 must differ within the mod, and each name becomes the entity's
		// registry path.
		registerEntity(EntitySoldier.class, "soldier", 0);
		registerEntity(EntityCTBZombie.class, "zombie", 1);
		registerEntity(EntityGrenade.class, "grenade", 2);
		registerEntity(EntityMachineGun.class, "machine_gun", 3);
		registerEntity(EntityParachute.class, "parachute", 4);
		registerEntity(EntityFallschirmjagerCrate.class, "fallschirmjager_crate", 5);
		// Classes load before anything builds a CTBPlayer, because the CTBPlayer constructor walks
		// ProgressionSystem.classes to set its first picks.
		ProgressionSystem.loadClasses();
		KitRegistry.loadKits();

		// Each discriminator must be unique on the channel, and client and server must agree on
		// it, so a renumbered message breaks play between builds. The Side argument is the side
		// that handles the message. The numbers are not consecutive, and registration order does
		// not matter.
		ctbChannel = NetworkRegistry.INSTANCE.newSimpleChannel(MODID);
		ctbChannel.registerMessage(PacketMarkPosition.Handler.class, PacketMarkPosition.class, 0, Side.SERVER);
		ctbChannel.registerMessage(PacketMarkedPositions.Handler.class, PacketMarkedPositions.class, 1, Side.CLIENT);
		ctbChannel.registerMessage(PacketVoteClient.Handler.class, PacketVoteClient.class, 2, Side.CLIENT);
		ctbChannel.registerMessage(PacketVoteServer.Handler.class, PacketVoteServer.class, 5, Side.SERVER);
		ctbChannel.registerMessage(PacketOpenGuiClient.Handler.class, PacketOpenGuiClient.class, 3, Side.CLIENT);
		ctbChannel.registerMessage(DataRecieveClient.Handler.class, DataRecieveClient.class, 4, Side.CLIENT);
		ctbChannel.registerMessage(PacketCTBPlayerClient.Handler.class, PacketCTBPlayerClient.class, 20, Side.CLIENT);
		ctbChannel.registerMessage(PacketGunValueServer.Handler.class, PacketGunValueServer.class, 30, Side.SERVER);
		ctbChannel.registerMessage(PacketGunValueClient.Handler.class, PacketGunValueClient.class, 31, Side.CLIENT);
		ctbChannel.registerMessage(PacketSoundClient.Handler.class, PacketSoundClient.class, 32, Side.CLIENT);
		ctbChannel.registerMessage(PacketStanceClient.Handler.class, PacketStanceClient.class, 33, Side.CLIENT);
		ctbChannel.registerMessage(PacketMGServer.Handler.class, PacketMGServer.class, 34, Side.SERVER);
		ctbChannel.registerMessage(PacketMGClient.Handler.class, PacketMGClient.class, 35, Side.CLIENT);
		ctbChannel.registerMessage(PacketArty.Handler.class, PacketArty.class, 36, Side.SERVER);
		ctbChannel.registerMessage(PacketClass.Handler.class, PacketClass.class, 50, Side.SERVER);
		ctbChannel.registerMessage(PacketRequestSpawn.Handler.class, PacketRequestSpawn.class, 51, Side.SERVER);
		ctbChannel.registerMessage(PacketRequestForwardPoint.Handler.class, PacketRequestForwardPoint.class, 52, Side.SERVER);
		ctbChannel.registerMessage(PacketJoinFailed.Handler.class, PacketJoinFailed.class, 53, Side.CLIENT);
		ctbChannel.registerMessage(PacketSpawnClient.Handler.class, PacketSpawnClient.class, 54, Side.CLIENT);
		ctbChannel.registerMessage(PacketMisc.Handler.class, PacketMisc.class, 70, Side.SERVER);
		ctbChannel.registerMessage(PacketShootEntity.Handler.class, PacketShootEntity.class, 80, Side.SERVER);

		// Registering a class object subscribes its static handlers: gatherData here and
		// onEntityJoinWorld in CTBPlayer.
		MinecraftForge.EVENT_BUS.register(CTB.class);
		MinecraftForge.EVENT_BUS.register(CTBPlayer.class);
		// These two are registered as instances, so their non-static handlers are the ones called.
		MinecraftForge.EVENT_BUS.register(new WorldEvents());
		MinecraftForge.EVENT_BUS.register(new CTBServerTicker());

		// The sounds the 1.12.2 packets play, then (1.20.1) the guns and magazines, which queue the
		// gun sounds, the creative tab, and last the sounds queued
		ctb.loading.SoundLoader.loadSounds();
		// Each DeferredRegister attached to the bus adds its entries when the matching registry
		// event fires, not at this line.
		CTBItems.registerItems().register(MinecraftForge.EVENT_BUS);
		CTBItems.buildCreativeTabs().register(MinecraftForge.EVENT_BUS);
		SoundLoader.registerSounds(DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, MODID), MinecraftForge.EVENT_BUS);

		// Runs last, because ClientProxy.preInit needs the items already in itemList.
		proxy.preInit(event);
	}

	private static void registerEntity(Class<? extends Entity> entityClass, String name, int id)
	{
		// Tracking range 80, updates every 3 ticks, and velocity updates sent to clients.
		EntityRegistry.registerModEntity(new ResourceLocation(MODID, name), entityClass, name, id, instance, 80, 3, true);
	}

	@Mod.EventHandler
	public void init(FMLInitializationEvent event)
	{
		// ClientProxy.init maps each gun to the shared gun renderer and reads the popup marker
		// file.
		proxy.init(event);
	}

	@Mod.EventHandler
	public void postInit(FMLPostInitializationEvent event)
	{
	}

	@Mod.EventHandler
	public void serverStarting(FMLServerStartingEvent event)
	{
		// The command exists only while a server runs. CTBEvents are loaded at each start and
		// saved at each stop, so a server session is bracketed by the two calls.
		event.registerServerCommand(new CommandRemapSchematic());
		CTBEvents.loadEvents();
	}

	@Mod.EventHandler
	public void serverStopping(FMLServerStoppingEvent event)
	{
		CTBEvents.saveEvents();
	}

	/** The data run (1.20.1): the generated language, sound and item model files. */
	@SubscribeEvent
	public static void gatherData(GatherDataEvent event)
	{
		DataGenerator generator = event.getGenerator();
		// All three providers write into this one output.
		PackOutput output = generator.m_253030_();
		ExistingFileHelper efh = event.getExistingFileHelper();
		// Each provider runs only when the data run includes client assets.
		generator.addProvider(event.includeClient(), new CTBSoundDefinitionsProvider(output, MODID, efh));
		generator.addProvider(event.includeClient(), new CTBLangProvider(output, MODID, "en_us"));
		generator.addProvider(event.includeClient(), new CTBItemModelProvider(output, MODID, efh));
	}

	/** True on a dedicated server. */
	public static boolean isServer()
	{
		// getSide reports the physical side, so the integrated server of a single-player game
		// gives false.
		return FMLCommonHandler.instance().getSide() == Side.SERVER;
	}
}
