package ctb;

import java.io.File;
import java.util.ArrayList;

import ctb.command.CommandRemapSchematic;
import ctb.handlers.CTBEvents;
import ctb.init.CTBSoundDefinitionsProvider;
import ctb.packet.CTBPacketHandler;
import ctb.packet.PacketShootEntity;
import ctb.loading.BlockLoader;
import ctb.tileentity.TileEntityBFPickup;
import net.minecraft.block.Block;
import net.minecraft.data.DataGenerator;
import net.minecraft.data.PackOutput;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.data.event.GatherDataEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;
import net.minecraftforge.fml.common.event.FMLServerStoppingEvent;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * The mod class the game loads: creates and registers the blocks and items, the network channel,
 * the event handlers and the server command.
 */
@Mod(modid = CTB.MODID, name = "Call to Battle", version = CTB.VERSION)
public class CTB
{
	public static final String MODID = "ctb";
	public static final String VERSION = "1.0";

	@Mod.Instance(MODID)
	public static CTB instance;

	@SidedProxy(clientSide = "ctb.ClientProxy", serverSide = "ctb.CommonProxy")
	public static CommonProxy proxy;

	public static File mcDir;
	public static SimpleNetworkWrapper ctbChannel;

	public static ArrayList<Block> blockList = BlockLoader.blockList;
	public static ArrayList<Item> itemList = new ArrayList<Item>();

	//Blocks
	public static Block sandbag, sandbaghf, crate, barbedWire, barbedWireFence, ammoBox, medicalBox, spawnProtect, stepLadder, allyFP, axisFP;
	public static Block brick_pile_small, brick_pile_medium, brick_pile_large, sbrick_pile_small, sbrick_pile_medium, sbrick_pile_large;

	@Mod.EventHandler
	public void preInit(FMLPreInitializationEvent event)
	{
		mcDir = event.getModConfigurationDirectory().getParentFile();
		ctbChannel = NetworkRegistry.INSTANCE.newSimpleChannel(MODID);
		CTBPacketHandler.CTB_CHANNEL = ctbChannel;
		ctbChannel.registerMessage(PacketShootEntity.Handler.class, PacketShootEntity.class, 80, Side.SERVER);
		MinecraftForge.EVENT_BUS.register(CTB.class);

		BlockLoader.loadBlocks();
		for (Block block : blockList)
		{
			ForgeRegistries.BLOCKS.register(block);
		}
		GameRegistry.registerTileEntity(TileEntityBFPickup.class, new ResourceLocation(MODID, "bf_pickup"));

		proxy.preInit(event);
	}

	@Mod.EventHandler
	public void init(FMLInitializationEvent event)
	{
		proxy.init(event);
	}

	@Mod.EventHandler
	public void postInit(FMLPostInitializationEvent event)
	{
	}

	@Mod.EventHandler
	public void serverStarting(FMLServerStartingEvent event)
	{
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
		PackOutput output = generator.m_253030_();
		ExistingFileHelper efh = event.getExistingFileHelper();
		generator.addProvider(event.includeClient(), new CTBSoundDefinitionsProvider(output, MODID, efh));
	}

	/** True on a dedicated server. */
	public static boolean isServer()
	{
		return FMLCommonHandler.instance().getSide() == Side.SERVER;
	}
}
