/*
 * Carries a loadout request from client to server and, on the server thread, rebuilds the sending
 * player's inventory and armour. The message holds an action id and a nation string that is used
 * only when the player is training. For id 0, readMessage first tries an owned kit for the
 * player's nation and returns as soon as that kit is handed out. Otherwise it builds the loadout
 * from the player's progression class selections: weapons with attachments written into item NBT,
 * equipment pouches that scale counts, ammo reduced by captured points, and a nation-specific
 * uniform table with later overrides. It ends with vehicle, cooldown or horse setup.
 */
package ctb.packet.server;

import ctb.CTB;
import ctb.CTBServerTicker;
import ctb.ctbplayer.CTBPlayer;
import ctb.handlers.CTBDataHandler;
import ctb.handlers.api.CTBVConnector;
import ctb.handlers.api.Kit;
import ctb.handlers.api.KitAPI;
import ctb.handlers.api.KitRegistry;
import ctb.handlers.gamemodes.CTBBase;
import ctb.items.AmmoType;
import ctb.items.GunStats;
import ctb.items.InventoryHelper;
import ctb.items.ItemAmmo;
import ctb.items.ItemAttachment;
import ctb.items.ItemGrenade;
import ctb.items.ItemGun;
import ctb.items.ItemMelee;
import ctb.items.ItemSPCTBArmor;
import ctb.items.ItemSpecialGun;
import ctb.packet.client.PacketCTBPlayerClient;
import ctb.progression.CTB2Class;
import ctb.progression.CTBClassArmor;
import ctb.progression.CTBClassGun;
import ctb.progression.CTBClassItem;
import ctb.progression.ProgressionSystem;

import io.netty.buffer.ByteBuf;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Random;

import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.passive.EntityHorse;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Items;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.fml.common.network.ByteBufUtils;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

/**
 * Network message with two fields. Both are always written, in the same order, and read back in
 * that order by fromBytes.
 */
public class PacketClass implements IMessage
{
	/**
	 * Action selector. readMessage builds a loadout only when this is 0; any other value reaches
	 * just the opening call and the final inventory update.
	 */
	private int id;
	/**
	 * Starts as an empty string so toBytes always has a string to write, even when the
	 * two-argument constructor is used. readMessage reads it only for a player flagged as
	 * training.
	 */
	private String trainingCountry = "";
	
	/**
	 * Empty constructor for the Forge message system, which creates the instance first and then
	 * fills it through fromBytes.
	 */
	public PacketClass()
	{
	}
	
	/**
	 * Stores only the id. The player argument is not kept in the message, so the receiving side
	 * works out the player from the connection.
	 */
	public PacketClass(EntityPlayer player, int id)
	{
		this.id = id;
	}
	
	/**
	 * Delegates to the two-argument constructor for the id and then sets the nation a training
	 * player wants a kit for.
	 */
	public PacketClass(EntityPlayer player, int id, String trainingCountry)
	{
		this(player, id);
		this.trainingCountry = trainingCountry;
	}
	
	@Override
	public void fromBytes(ByteBuf buf)
	{
		// The read order must mirror toBytes exactly (int first, then the UTF-8 string), or the
		// string would be parsed from the wrong bytes.
		this.id = buf.readInt();
		this.trainingCountry = ByteBufUtils.readUTF8String(buf);
	}

	@Override
	public void toBytes(ByteBuf buf)
	{
		// Writes the id before the string. This order is the wire format that fromBytes depends
		// on.
		buf.writeInt(this.id);
		ByteBufUtils.writeUTF8String(buf, this.trainingCountry);
	}
	
	/**
	 * Server-side receiver. It defers the actual work to the server thread and never sends a
	 * reply.
	 */
	public static class Handler implements IMessageHandler<PacketClass, IMessage>
	{
		@Override
		public IMessage onMessage(PacketClass message, MessageContext ctx)
		{
			// The player is taken from the connection that delivered the packet, not from the
			// message. A client can therefore only trigger a loadout for its own entity.
			EntityPlayerMP player = ctx.getServerHandler().field_147369_b;
			// A client asks for its loadout itself only at the training grounds; in a game it comes with its spawn (PacketRequestSpawn)
			player.func_184102_h().func_152344_a(() -> { if (CTBPlayer.get(player).training) readMessage(message, player); });
			// Returning null means no response message is sent back to the client.
			return null;
		}
		
		/**
		 * Builds a complete loadout for one player. Several early returns leave the method before
		 * the final inventory update at its end: a failed validation, a missing class list, an
		 * out-of-range class, and a kit that was handed out. Only a full class-based loadout, or a
		 * non-zero id, reaches that update. The method is public and static, so other server code
		 * can call it directly without a packet.
		 */
		public static void readMessage(PacketClass message, EntityPlayerMP player)
		{
			if (player != null)
			{
				player.func_70674_bp();
				// One shared Random drives the horse value, the base choice, the Volkssturm swap
				// and the random headwear picks. Only the USSR side cap roll creates a Random of
				// its own.
				Random rand = new Random();
				if (message.id == 0)
				{
					// These resets clear the CTB-level death state on ctbPlayer, together with
					// matching fields on the entity, before any item is given. A player respawned
					// through here therefore carries no leftover death counters into the new
					// loadout.
					player.func_82142_c(false);
					CTBPlayer ctbPlayer = CTBPlayer.get(player);
					ctbPlayer.deathTime = 0;
					ctbPlayer.dead = false;
					player.field_70725_aQ = 0;
					player.field_70128_L = false;
					
					// A training player gets the nation named by the client. Everyone else gets
					// the nation of their side. For example, a training player who sends "Japan"
					// is built as Japan whatever their side is.
					String nation = ctbPlayer.training ? message.trainingCountry : ctbPlayer.getNation();
					// && binds tighter than ||, so this returns when a non-training player has
					// side 0 or below, when selClass is negative for anyone, or when the nation is
					// null. A training player with side 0 and selClass 2 passes.
					if (!ctbPlayer.training && ctbPlayer.side <= 0 || ctbPlayer.selClass < 0 || nation == null)
					{
						System.out.println("ALERT: Returning in PacketClass, line 95: " + ctbPlayer.training + ", "
								+ ctbPlayer.side + ", " + ctbPlayer.selClass + ", " + nation);
						return;
					}
						// The kit registry is keyed by the upper-cased nation. The class tables
						// further down use the nation exactly as given. selKit must be a valid
						// index, or the kit branch is skipped.
						ArrayList<Kit> kits = KitRegistry.kits_per_side.get(nation.toUpperCase());
						if (kits != null && ctbPlayer.selKit >= 0 && ctbPlayer.selKit < kits.size())
						{
							Kit kit = kits.get(ctbPlayer.selKit);
	                		// A kit is handed out only if the player's owned ids contain the kit's
	                		// own id or its pack id. A null ownership list, or no match, falls
	                		// through to the class-based loadout below, even with a kit selected.
	                		ArrayList<Integer> owned_kits = KitAPI.getKits(player.func_70005_c_());
	                		if (owned_kits != null && (owned_kits.contains(kit.id) || owned_kits.contains(kit.packID)))
	                		{
	    						// The inventory is emptied before any kit item is added, so
	    						// nothing from the previous life stays alongside the kit.
	    						player.field_71071_by.func_174888_l();
	    						ItemGun gun = null;
	    						ItemStack stack;
	    		                // Only ItemGun primaries get NBT, ammo and attachments configured.
	    		                // Any other item is added as a plain stack, and gun stays null,
	    		                // which later suppresses the primary ammo.
	    		                if (kit.gun instanceof ItemGun)
	    		                {
	    							gun = (ItemGun)kit.gun;
	    		                	stack = new ItemStack(kit.gun);
		    						// createNBTData must run before any setter, because the
		    						// setters and the tag writes below work on the stack's
		    						// compound tag.
		    						gun.createNBTData(stack);
		    						gun.setAmmoType(stack, 0);
		    						// Ammo type starts at index 0. If that is a bullet, every
		    						// non-bullet index overwrites it in turn, so the last
		    						// non-bullet wins. For example, ammo {bullet, clip, clip} ends
		    						// on index 2, and an all-bullet list stays on 0.
		    						if (gun.getAmmo(stack).type == AmmoType.bullet)
		    						{
		    							for (int i = 0; i < gun.ammo.length; i++)
		    							{
		    								if (gun.ammo[i].type != AmmoType.bullet)
		    								{
		    									gun.setAmmoType(stack, i);
		    								}
		    							}
		    						}
		    						// The inline Thompson is forced to ammo index 1 and, in the
		    						// next step, to 30 rounds. Every other gun is filled to its
		    						// getMaxAmmo value.
		    						if (gun == CTB.thompsoninline)
		    						{
		    							gun.setAmmoType(stack, 1);
		    						}
		    						gun.setAmmoCount(stack, gun == CTB.thompsoninline ? 30 : gun.getMaxAmmo());
		    						if (gun == CTB.wm70)
		    						{
		    							// Attachments are stored as the attached item's registry
		    							// name string under an NBT key. The same pattern is used
		    							// for the barrel keys further down and for the class guns.
		    							stack.func_77978_p().func_74778_a("rsightAttach", Item.field_150901_e.func_177774_c(CTB.unertlScope).toString());
		    						}
		    						if (gun == CTB.type4jungle)
		    						{
		    							stack.func_77978_p().func_74778_a("rsightAttach", Item.field_150901_e.func_177774_c(CTB.ari2x).toString());
		    						}
		    						if (gun == CTB.mosinSnow)
		    						{
		    							stack.func_77978_p().func_74778_a("rsightAttach", Item.field_150901_e.func_177774_c(CTB.pemScope).toString());
		    						}
		    						if (gun == CTB.m2carbine)
		    						{
		    							stack.func_77978_p().func_74778_a("rsightAttach", Item.field_150901_e.func_177774_c(CTB.t3Scope).toString());
		    						}
		    						if (gun == CTB.sturmgewehr)
		    						{
		    							stack.func_77978_p().func_74778_a("rsightAttach", Item.field_150901_e.func_177774_c(CTB.vampirScope).toString());
		    						}
		    						if (gun == CTB.krag)
		    						{
		    							stack.func_77978_p().func_74778_a("rsightAttach", Item.field_150901_e.func_177774_c(CTB.kragScope).toString());
		    						}
		    						if (gun == CTB.fg42v1)
		    						{
		    							stack.func_77978_p().func_74778_a("rsightAttach", Item.field_150901_e.func_177774_c(CTB.zf4Scope).toString());
		    							// Besides the scope, this gun's "mode" integer is set to
		    							// 1, so it starts in its second fire mode rather than the
		    							// first.
		    							stack.func_77978_p().func_74768_a("mode", 1);
		    						}
		    						if (gun == CTB.greasegun)
		    						{
		    							stack.func_77978_p().func_74778_a("barrelAttach", Item.field_150901_e.func_177774_c(CTB.m3Supp).toString());
		    						}
		    						if (gun == CTB.stenmkvi)
		    						{
		    							stack.func_77978_p().func_74778_a("barrelAttach", Item.field_150901_e.func_177774_c(CTB.stenSupp).toString());
		    						}
		    						if (gun == CTB.avs36)
		    						{
		    							stack.func_77978_p().func_74778_a("barrelAttach", Item.field_150901_e.func_177774_c(CTB.tokarevBayo).toString());
		    						}
		    						if (gun == CTB.avtomat)
		    						{
		    							stack.func_77978_p().func_74778_a("barrelAttach", Item.field_150901_e.func_177774_c(CTB.tokarevBayo).toString());
		    						}
		    						if (gun == CTB.mp40i)
		    						{
		    							// Only this gun gets a "secAmmo" value. It is set to 32
		    							// directly in the tag, not through the gun's ammo setters.
		    							stack.func_77978_p().func_74768_a("secAmmo", 32);
		    						}
		    						player.field_71071_by.func_70441_a(stack);
	    		                } 
	    		                else 
	    		                {
	    		                	stack = new ItemStack(kit.gun);
									player.field_71071_by.func_70441_a(stack);
	    		                }
	    		                // The sidearm repeats the primary's ammo-type selection: start at
	    		                // 0, and if that is a bullet, take the last non-bullet index. It
	    		                // is then filled to its own maximum.
	    		                if (kit.sidearm instanceof ItemGun)
	    		                {
	    							ItemGun gun2 = (ItemGun)kit.sidearm;
	    		                	ItemStack stack2 = new ItemStack(kit.sidearm);
	    		                	if (kit.id >= 42 && kit.id <= 45 && (owned_kits.contains(42) || owned_kits.contains(41)))	// kits 42-45 get the Hi-Power when kit 41 or 42 is owned
	    		                	{
	    		                		gun2 = (ItemGun)CTB.hiPower;
	    		                		stack2 = new ItemStack(CTB.hiPower);
	    		                	}
	    		                	gun2.createNBTData(stack2);
	    		            		gun2.setAmmoType(stack2, 0);
	    		            		if (gun2.getAmmo(stack2).type == AmmoType.bullet)
	    		            		{
	    		            			for (int i = 0; i < gun2.ammo.length; i++)
	    		            			{
	    		            				if (gun2.ammo[i].type != AmmoType.bullet)
	    		            				{
	    		            					gun2.setAmmoType(stack2, i);
	    		            				}
	    		                		}
	    		            		}
	    		                	gun2.setAmmoCount(stack2, gun2.getMaxAmmo());
	    		                	// "prevAmmo" is set to the freshly filled count, so it starts
	    		                	// equal to the loaded ammo.
	    		                	stack2.func_77978_p().func_74768_a("prevAmmo", gun2.getAmmoCount(stack2));
	    		                	// Only the first kit slot, with a Luger, gets the "ww1" skin
	    		                	// string.
	    		                	if (ctbPlayer.selKit == 0 && gun2 == CTB.luger)
	    		                	{
	    		                		stack2.func_77978_p().func_74778_a("skin", "ww1");
	    		                	}
	    							player.field_71071_by.func_70441_a(stack2);
	    							if (gun != null) {
	    								// Primary ammo is a single stack sized to twice the ammo
	    								// item's stack limit, for example 16 when the limit is 8.
	    								// It is placed past the hotbar. The sidearm's ammo that
	    								// follows is one stack limit's worth.
	    								InventoryHelper.addItemStackPastHotbar(new ItemStack(gun.getAmmo(stack), gun.getAmmo(stack).getItemStackLimit(null) * 2), player.field_71071_by);
	    							}
	    							InventoryHelper.addItemStackPastHotbar(new ItemStack(gun2.getAmmo(stack2), gun2.getAmmo(stack2).getItemStackLimit(null)), player.field_71071_by);
	    						}
	    		                else
	    		                {
	    		                	// A sidearm that is not a gun is added as a plain stack with
	    		                	// no ammo of its own. The primary's double ammo stack is still
	    		                	// given when the primary was a gun.
	    		                	ItemStack stack2 = new ItemStack(kit.sidearm);
	    		                	player.field_71071_by.func_70441_a(stack2);
	    		                	if (gun != null) {
										InventoryHelper.addItemStackPastHotbar(new ItemStack(gun.getAmmo(stack), gun.getAmmo(stack).getItemStackLimit(null) * 2), player.field_71071_by);
									}
	    		                }
	    		                // Four national grenades, matched case-insensitively. UK,
	    		                // Australia and Canada share one type, and any nation not listed
	    		                // gets the generic frag grenade.
	    		                if (nation.equalsIgnoreCase("Germany"))
		    		            {
		    		            	player.field_71071_by.func_70441_a(new ItemStack(CTB.stielGrenade, 4));
		    		            }
		    		            else if (nation.equalsIgnoreCase("Japan"))
		    		            {
		    		            	player.field_71071_by.func_70441_a(new ItemStack(CTB.type97Grenade, 4));
		    		            }
		    		            else if (nation.equalsIgnoreCase("UK") || nation.equalsIgnoreCase("Australia") || nation.equalsIgnoreCase("Canada"))
		    		            {
		    		            	player.field_71071_by.func_70441_a(new ItemStack(CTB.millBomb, 4));
		    		            }
		    		            else if (nation.equalsIgnoreCase("Italy"))
		    		            {
		    		            	player.field_71071_by.func_70441_a(new ItemStack(CTB.srcm35, 4));
		    		            }
		    		            else if (nation.equalsIgnoreCase("USSR"))
		    		            {
		    		            	player.field_71071_by.func_70441_a(new ItemStack(CTB.rgdGrenade, 4));
		    		            }
		    		            else
		    		            {
		    		            	player.field_71071_by.func_70441_a(new ItemStack(CTB.fragGrenade, 4));
		    		            }
		    		            // Every kit gets the same medical supplies: four bandages and two
		    		            // morphine, with no pouch scaling.
		    		            player.field_71071_by.func_70441_a(new ItemStack(CTB.bandage, 4));
		    		            player.field_71071_by.func_70441_a(new ItemStack(CTB.morphine, 2));
		    		            // With hunger enabled, side 2 gets one ration set and every other
		    		            // side gets the other, each including the same canteen item.
		    		            if (CTBDataHandler.allowHunger)
		    		            {
		    		                if (ctbPlayer.side == 2)
		    		                {
		    		                    player.field_71071_by.func_70441_a(new ItemStack(CTB.cannedHamAndEggs, 2));
		    		                    player.field_71071_by.func_70441_a(new ItemStack(CTB.cannedLuncheon, 2));
		    		                    player.field_71071_by.func_70441_a(new ItemStack(CTB.canteenCupCoffee));
		    		                }
		    		                else
		    		                {
		    		                    player.field_71071_by.func_70441_a(new ItemStack(CTB.kRationBreakfast));
		    		                    player.field_71071_by.func_70441_a(new ItemStack(CTB.kRationDinner));
		    		                    player.field_71071_by.func_70441_a(new ItemStack(CTB.canteenCupCoffee));
		    		                }
		    		            }
		    		            // A kit parachute goes to airborne-only sides, and only when that
		    		            // side is not the defending one.
		    		            if (CTBDataHandler.airborneOnly(ctbPlayer.side) && ctbPlayer.side != CTBDataHandler.getDefendingSide())
		    		            {
		    		            	player.field_71071_by.func_70441_a(new ItemStack(CTB.parachute));
		    		            }
		    		            // The kit's boots, pants and shirt are always equipped. The helmet
		    		            // slot is touched only when the kit defines one, so a helmet-less
		    		            // kit leaves the head slot unchanged.
		    		            player.func_184201_a(EntityEquipmentSlot.FEET, new ItemStack(kit.boots));
		    		            player.func_184201_a(EntityEquipmentSlot.LEGS, new ItemStack(kit.pants));
		    		            player.func_184201_a(EntityEquipmentSlot.CHEST, new ItemStack(kit.shirt));
		    		            if (kit.helm != null)
		    		            {
		    		            	player.func_184201_a(EntityEquipmentSlot.HEAD, new ItemStack(kit.helm));
		    		            }
		    		            // Polish kit holders get a horse when side 1 is airborne-only. The
		    		            // horse is created at the player's position, has two flags set and
		    		            // a random value from 0 to 6, is spawned, is given an armour
		    		            // stack, and is then mounted by the player.
		    		            if (nation.equalsIgnoreCase("Poland") && CTBDataHandler.airborneOnly(1))
		    		            {
		    		                EntityHorse horse = new EntityHorse(player.field_70170_p);
		    		                horse.func_110234_j(true);
		    		                horse.func_110235_q(rand.nextInt(7));
		    		                horse.func_110251_o(true);
		    		                horse.func_70634_a(player.field_70165_t, player.field_70163_u, player.field_70161_v);
		    		                player.field_70170_p.func_72838_d(horse);
		    		                horse.func_146086_d(new ItemStack(Items.field_151138_bX));
		    		                ArrayList<CTBBase> bases = CTBDataHandler.bases;
		    		                if (!bases.isEmpty())
		    		                {
		    		                    // When bases exist, one is chosen at random and the
		    		                    // horse's pitch is turned toward it. dy is measured from
		    		                    // the horse's y plus func_70047_e, and the horizontal
		    		                    // distance comes from dx and dz only. Yaw is not changed.
		    		                    CTBBase base = bases.get(rand.nextInt(bases.size()));
		    		                    double dx = base.position.x - horse.field_70165_t;
		    		                    double dy = base.position.y - (horse.field_70163_u + horse.func_70047_e());
		    		                    double dz = base.position.z - horse.field_70161_v;
		    		                    double dist = MathHelper.func_76133_a(dx * dx + dz * dz);
		    		                    // The pitch is the negative elevation angle in degrees.
		    		                    // For example, a base 10 higher and 10 away horizontally
		    		                    // gives atan2(10, 10) = 45, so the target is -45.
		    		                    // updateRotation limits the change to 10, so a horse at 0
		    		                    // ends at -10.
		    		                    float pitch = (float)(-(Math.atan2(dy, dist) * 180 / Math.PI));
		    		                    horse.field_70125_A = updateRotation(horse.field_70125_A, pitch, 10);
		    		                }
		    		                player.func_184220_m(horse);
		    		            }
		    					// The kit path ends here, skipping both the class-based loadout
		    					// and the final inventory update.
		    					return;
	    		            }
						}
						// Looks up the nation's classes by the exact nation string. A nation with
						// no class list returns without giving anything, after the earlier state
						// resets.
						ArrayList<CTB2Class> classes = ProgressionSystem.classes.get(nation);
						if (classes == null)
						{
							return;
						}
						// On an airborne-only side, a non-training, non-vehicle player is
						// switched, persistently, to the first class named Paratrooper. If no
						// class has that name, selClass is left as it was.
						if (!ctbPlayer.training && CTBDataHandler.airborneOnly(ctbPlayer.side) && !ctbPlayer.isVehicleClass())
						{
							for (int i = 0; i < classes.size(); i++)
							{
								CTB2Class ctb2Class = classes.get(i);
								if (ctb2Class.name.equalsIgnoreCase("Paratrooper"))
								{
									ctbPlayer.selClass = i;
									break;
								}
							}
						}
						// Only the upper bound needs checking here, because a negative selClass
						// was already rejected at the start.
						if (ctbPlayer.selClass >= classes.size())
						{
							return;
						}
						CTB2Class clas = classes.get(ctbPlayer.selClass);
						// The class name from ctbPlayer keys every per-nation selection map below.
						// The German Paratrooper flag makes the code skip the class primary and
						// grant a holster.
						String className = ctbPlayer.getClassNameFor(nation, ctbPlayer.selClass);
						boolean fallschirmjager = false;
						if (nation.equalsIgnoreCase("Germany") && clas.name.equalsIgnoreCase("Paratrooper"))
						{
							fallschirmjager = true;
						}
						//procedurally spawn the player
						if (clas != null)
						{
							// The inventory is cleared before the class loadout, mirroring the kit
							// path.
							player.field_71071_by.func_174888_l();
							Item[] primAmmo = null;
							Item[] secoAmmo = null;
							// Each selection map must hold an entry for this nation and class
							// name, because the values are unboxed straight into ints.
							int selPrim = ctbPlayer.selPrim.get(nation).get(className);
							int selVehicle = ctbPlayer.selVehicle.get(nation).get(className);
							int selSeco = ctbPlayer.selSeco.get(nation).get(className);
							int selMel = ctbPlayer.selMel.get(nation).get(className);
							// Cavalry never keeps melee index 0; it is moved to 1.
							if (clas.name.equalsIgnoreCase("Cavalry") && selMel == 0)
							{
								selMel = 1;
							}
							int selGren = ctbPlayer.selGren.get(nation).get(className);
							ItemMelee melItem = null;
							if (selMel >= 0)
							{
								// The melee index refers to the nation's melee list and must be
								// valid there. The entry's item is cast to ItemMelee.
								ArrayList<CTBClassItem> melee_weapons = ProgressionSystem.melee.get(nation);
								if (melee_weapons != null) {
									melItem = (ItemMelee)melee_weapons.get(selMel).getItem();
								}
							}
							boolean attached = false;
							ArrayList<Item> equip = new ArrayList<>();
							// Equipment indices refer to a combined list: the nation's shared
							// equipment first, then the class's own items appended. For example,
							// with 5 shared items and 2 class items, indices 5 and 6 pick the
							// class items. The list is rebuilt on each call, so addAll does not
							// grow the shared table.
							ArrayList<CTBClassItem> equipment = new ArrayList<>(ProgressionSystem.equipment.get(nation));
							if (!clas.getEquipment().isEmpty()) {
								equipment.addAll(clas.getEquipment());
							}
							Item grenadeLauncher = null;
							// Slot 1 is always checked. Slots 2 and 3 also need getEquipmentSlots
							// above 1 and above 2. Any chosen item that is an ItemAttachment
							// becomes grenadeLauncher, and a later slot overwrites an earlier one.
							if (ctbPlayer.selEquip1.get(nation).get(className) >= 0 && ctbPlayer.selEquip1.get(nation).get(className) < equipment.size())
							{
								equip.add(equipment.get(ctbPlayer.selEquip1.get(nation).get(className)).getItem());
								if (equipment.get(ctbPlayer.selEquip1.get(nation).get(className)).getItem() instanceof ItemAttachment)
								{
									grenadeLauncher = equipment.get(ctbPlayer.selEquip1.get(nation).get(className)).getItem();
								}
							}
							if (ctbPlayer.selEquip2.get(nation).get(className) >= 0 && ctbPlayer.getEquipmentSlots() > 1 && ctbPlayer.selEquip2.get(nation).get(className) < equipment.size())
							{
								equip.add(equipment.get(ctbPlayer.selEquip2.get(nation).get(className)).getItem());
								if (equipment.get(ctbPlayer.selEquip2.get(nation).get(className)).getItem() instanceof ItemAttachment)
								{
									grenadeLauncher = equipment.get(ctbPlayer.selEquip2.get(nation).get(className)).getItem();
								}
							}
							if (ctbPlayer.selEquip3.get(nation).get(className) >= 0 && ctbPlayer.getEquipmentSlots() > 2 && ctbPlayer.selEquip3.get(nation).get(className) < equipment.size())
							{
								equip.add(equipment.get(ctbPlayer.selEquip3.get(nation).get(className)).getItem());
								if (equipment.get(ctbPlayer.selEquip3.get(nation).get(className)).getItem() instanceof ItemAttachment)
								{
									grenadeLauncher = equipment.get(ctbPlayer.selEquip3.get(nation).get(className)).getItem();
								}
							}
							CTBClassGun cgun = null;
							CTBClassGun cgunS = null;
							// A holster is what allows a sidearm further down. The German
							// Paratrooper has one without equipping it.
							boolean hasHolster = fallschirmjager;
							for(Item s : equip)
							{
								if (s == CTB.holster)
								{
									hasHolster = true;
								}
							}
							// A primary is taken from the class gun list unless the player is a
							// German Paratrooper. Selections that are too late for the map year,
							// or above the class level, fall back to entry 0. Because && binds
							// tighter than ||, special guns skip only the level test, not the year
							// test.
							if (selPrim >= 0 && !fallschirmjager)
							{
								cgun = clas.getGunList().get(selPrim);
								if (cgun.getYear() > CTBDataHandler.year || cgun.getRequiredLevel() > ctbPlayer.getClassLevel(nation, className) && !(cgun.getItem() instanceof ItemSpecialGun))
								{
									cgun = clas.getGunList().get(0);
								}
								Item item = cgun.getItem();
								// For Volkssturm, this rifle is swapped for its alternate item on
								// a 50% roll.
								if (item == CTB.rsc && nation.equalsIgnoreCase("Volkssturm"))
								{
									if (rand.nextInt(2) == 0)
									{
										item = CTB.rscb;
									}
								}
								ItemStack stack = new ItemStack(item);
								if (stack.func_77973_b() instanceof ItemGun)
								{
									ItemGun gun = (ItemGun)stack.func_77973_b();
									gun.createNBTData(stack);
									if (cgun.getSight() != null)
									{
										// A sight set here is cleared again just below for a wm70
										// used by a Rifleman, which leaves that key as an empty
										// string.
										stack.func_77978_p().func_74778_a("rsightAttach", Item.field_150901_e.func_177774_c(cgun.getSight()).toString());
									}
									if (gun == CTB.wm70 && clas.name.equalsIgnoreCase("Rifleman"))
									{
										stack.func_77978_p().func_74778_a("rsightAttach", "");
									}
									// barrelAttach is resolved in order. First comes the class
									// gun's own barrel. Failing that, the selected melee item is
									// used if its guns array lists this gun; this sets attached so
									// the melee is not also given as a separate item. Last, a
									// grenade launcher overwrites whichever of those was written.
									if (cgun.getBarrel() != null)
									{
										stack.func_77978_p().func_74778_a("barrelAttach", Item.field_150901_e.func_177774_c(cgun.getBarrel()).toString());
									}
									else if (melItem != null && Arrays.asList(melItem.guns).contains(gun))
									{
										stack.func_77978_p().func_74778_a("barrelAttach", Item.field_150901_e.func_177774_c(melItem).toString());
										attached = true;
									}
									if (grenadeLauncher != null)
									{
										stack.func_77978_p().func_74778_a("barrelAttach", Item.field_150901_e.func_177774_c(grenadeLauncher).toString());
									}
									if (cgun.getGrip() != null)
									{
										stack.func_77978_p().func_74778_a("gripAttach", Item.field_150901_e.func_177774_c(cgun.getGrip()).toString());
									}
									if (cgun.getStock() != null)
									{
										stack.func_77978_p().func_74778_a("stockAttach", Item.field_150901_e.func_177774_c(cgun.getStock()).toString());
									}
									// A Marksman whose gun has several fire modes, with automatic
									// listed first, starts in mode 1.
									if (clas.name.equalsIgnoreCase("Marksman") && gun.stats.fireModes.length > 1 && gun.stats.fireModes[0] == GunStats.FireModes.auto)
									{
										stack.func_77978_p().func_74768_a("mode", 1);
									}
									// The first configured ammo item decides how the gun starts.
									// Bullet or sclip ammo fills the gun's own maximum; other
									// types use the ammo item's maxAmmo. The loaded type is that
									// item's index in the gun's ammo array, which is -1 if the gun
									// does not list it.
									if (cgun.getAmmo() != null && cgun.getAmmo().length >= 1)
									{
										primAmmo = cgun.getAmmo();
										ItemAmmo am = (ItemAmmo)primAmmo[0];
										if (am.type == AmmoType.bullet || am.type == AmmoType.sclip)
										{
											gun.setAmmoCount(stack, gun.getMaxAmmo());
										}
										else
										{
											gun.setAmmoCount(stack, am.maxAmmo);
										}
										gun.setAmmoType(stack, Arrays.asList(gun.ammo).indexOf(primAmmo[0]));
									}	
									player.field_71071_by.func_70441_a(stack);
								}
							}
							else
							{
								// Without a primary, a single Items.field_151115_aP stack takes
								// the first slot. Every stack of that item is cleared again after
								// armour is equipped, so it only holds the slot while the later
								// items are being placed.
								player.field_71071_by.func_70441_a(new ItemStack(Items.field_151115_aP, 1));
							}	
							// A sidearm needs a holster, a non-negative selection and a non-empty
							// national sidearm list. The level fallback to entry 0 compares
							// against the national level, not the class level, and there is no
							// year check.
							if (hasHolster && selSeco >= 0 && !ProgressionSystem.sidearmList.get(nation).isEmpty())
							{
								cgunS = ProgressionSystem.sidearmList.get(nation).get(selSeco);
								if (!(cgunS.getItem() instanceof ItemSpecialGun) && cgunS.getRequiredLevel() > ctbPlayer.getNationalLevel(nation))
								{
									cgunS = ProgressionSystem.sidearmList.get(nation).get(0);
								}
								ItemStack stack = new ItemStack(cgunS.getItem());
								if (stack.func_77973_b() instanceof ItemGun)
								{
									ItemGun gun = (ItemGun)stack.func_77973_b();
									gun.createNBTData(stack);
									if (cgunS.getSight() != null)
									{
										stack.func_77978_p().func_74778_a("rsightAttach", Item.field_150901_e.func_177774_c(cgunS.getSight()).toString());
									}
									if (cgunS.getBarrel() != null)
									{
										stack.func_77978_p().func_74778_a("barrelAttach", Item.field_150901_e.func_177774_c(cgunS.getBarrel()).toString());
									}
									if (cgunS.getGrip() != null)
									{
										stack.func_77978_p().func_74778_a("gripAttach", Item.field_150901_e.func_177774_c(cgunS.getGrip()).toString());
									}
									if (cgunS.getStock() != null)
									{
										stack.func_77978_p().func_74778_a("stockAttach", Item.field_150901_e.func_177774_c(cgunS.getStock()).toString());
									}
									if (cgunS.getAmmo() != null && cgunS.getAmmo().length >= 1)
									{
										secoAmmo = cgunS.getAmmo();
										ItemAmmo am = (ItemAmmo)secoAmmo[0];
										if (am.type == AmmoType.bullet || am.type == AmmoType.sclip)
										{
											gun.setAmmoCount(stack, gun.getMaxAmmo());
										}
										else
										{
											gun.setAmmoCount(stack, am.maxAmmo);
										}
										gun.setAmmoType(stack, Arrays.asList(gun.ammo).indexOf(secoAmmo[0]));
									}	
									// As in the kit path, "prevAmmo" starts equal to the loaded
									// count.
									stack.func_77978_p().func_74768_a("prevAmmo", gun.getAmmoCount(stack));
									player.field_71071_by.func_70441_a(stack);
								}
							}
							int ammoMultiplyer = 1;
							int grenadeMultiplyer = 1;
							int bandageMultiplyer = 1;
							int morphine = 0;
							int medkit = 0;
							boolean compass = false;
							boolean binocs = false;
							// Pouches stack with duplicates. Each magazine pouch adds 1 to the
							// ammo multiplier, each grenade pouch adds 1 to the grenade
							// multiplier, and each medical pouch adds 3 to the bandage multiplier.
							// For example, two magazine pouches give 3 times the ammo, and one
							// medical pouch gives 2 * 4 = 8 bandages.
							for (Item s : equip)
							{
								if (s == CTB.magPouch)
								{
									ammoMultiplyer++;
								}
								if (s == CTB.grenPouch)
								{
									grenadeMultiplyer++;
								}
								if (s == CTB.medPouch)
								{
									bandageMultiplyer += 3;
								}
								// Each medKit entry adds one morphine and sets the medkit flag.
								// The flag stays 1 no matter how many are equipped.
								if (s == CTB.medKit)
								{
									morphine++;
									medkit = 1;
								}
								if (s == CTB.bino)
								{
									binocs = true;
								}
								if (s == CTB.compassCTB)
								{
									compass = true;
								}
							}
							// The melee item is given on its own only when it was not mounted as a
							// bayonet and it is marked holdable.
							if (selMel >= 0 && !attached && melItem != null && melItem.holdable)
							{
								player.field_71071_by.func_70441_a(new ItemStack(melItem));
							}	
							if (selGren >= 0 && !clas.getGrenades().isEmpty())
							{
								ItemGrenade itemGrenade = (ItemGrenade)clas.getGrenades().get(selGren).getItem();
								// Smoke grenades start at 1, except for a Technician; all other
								// grenades start at 2. The result is multiplied by the grenade
								// pouches. For example, a non-Technician smoke with one grenade
								// pouch gives 1 * 2 = 2.
								int baseAmount = itemGrenade.smoke && !clas.name.equalsIgnoreCase("Technician") ? 1 : 2;
								player.field_71071_by.func_70441_a(new ItemStack(itemGrenade, baseAmount * grenadeMultiplyer));
							}
							if (binocs)
							{
								player.field_71071_by.func_70441_a(new ItemStack(CTB.binocsUS));
							}
							// contains is case-sensitive here, unlike the equalsIgnoreCase checks
							// elsewhere. Any class whose name includes "Marksman" gets a compass
							// even without compass equipment.
							if (compass || clas.name.contains("Marksman"))
							{
								player.field_71071_by.func_70441_a(new ItemStack(CTB.compassCTB));
							}
							if (clas.name.contains("Technician"))
							{
								player.field_71071_by.func_70441_a(new ItemStack(CTB.wirecutters));
							}
			                // Base bandages are 2 times the bandage multiplier, so there are
			                // always at least 2.
			                player.field_71071_by.func_70441_a(new ItemStack(CTB.bandage, 2 * bandageMultiplyer));
			                if (morphine > 0)
			                {
				                player.field_71071_by.func_70441_a(new ItemStack(CTB.morphine, morphine));
			                }
			                if (medkit > 0)
			                {
				                player.field_71071_by.func_70441_a(new ItemStack(CTB.medKit, morphine));
			                }
			                if (CTBDataHandler.allowHunger)
				            {
				                if (ctbPlayer.side == 2)
				                {
				                    player.field_71071_by.func_70441_a(new ItemStack(CTB.cannedHamAndEggs, 2));
				                    player.field_71071_by.func_70441_a(new ItemStack(CTB.cannedLuncheon, 2));
				                    player.field_71071_by.func_70441_a(new ItemStack(CTB.canteenCupCoffee));
				                }
				                else
				                {
				                    player.field_71071_by.func_70441_a(new ItemStack(CTB.kRationBreakfast));
				                    player.field_71071_by.func_70441_a(new ItemStack(CTB.kRationDinner));
				                    player.field_71071_by.func_70441_a(new ItemStack(CTB.canteenCupCoffee));
				                }
				            }
			                // Paratroopers always get a parachute. Other classes get one on an
			                // airborne-only side, except Cavalry. Unlike the kit path, there is no
			                // defending-side check.
			                if (clas.name.equalsIgnoreCase("Paratrooper") || (CTBDataHandler.airborneOnly(ctbPlayer.side) && !clas.name.equalsIgnoreCase("Cavalry")))
			                {
			                	player.field_71071_by.func_70441_a(new ItemStack(CTB.parachute));
			                }
			                // baseProgress is subtracted from each primary ammo count. FinalStand
			                // defenders lose one per control point the attacking side holds. On an
			                // airborne-only attacking side in Assault, attackers lose that same
			                // count, with a minimum of 1.
			                int baseProgress = (CTBDataHandler.gameType.equalsIgnoreCase("FinalStand") && ctbPlayer.side == CTBDataHandler.getDefendingSide()) ? CTBServerTicker.getFriendlyCP(CTBDataHandler.attackingSide).size() : 0;
			                if (CTBDataHandler.gameType.equalsIgnoreCase("Assault") && CTBDataHandler.airborneOnly(CTBDataHandler.attackingSide) && ctbPlayer.side == CTBDataHandler.attackingSide)
			                {
			                	baseProgress = CTBServerTicker.getFriendlyCP(CTBDataHandler.attackingSide).size();
			                	if (baseProgress < 1)
			                	{
			                		baseProgress = 1;
			                	}
			                }
							if (primAmmo != null)
							{
								for (int i = 0; i < primAmmo.length; i++)
								{
									if (cgun.getAmmoCount()[i] > 0)
									{
										// Each configured count is reduced by baseProgress,
										// floored at 1, then multiplied by the pouches. For
										// example, 6 configured, baseProgress 2 and one magazine
										// pouch give (6 - 2) * 2 = 8. Entries configured as 0
										// receive ammoMultiplyer - 1 instead, for example 2 with
										// two pouches.
										int count = cgun.getAmmoCount()[i] - baseProgress;
										if (count < 1)
										{
											count = 1;
										}
										InventoryHelper.addItemStackPastHotbar(new ItemStack(primAmmo[i], count * ammoMultiplyer), player.field_71071_by);
									}
									else if (ammoMultiplyer > 0)
									{
										InventoryHelper.addItemStackPastHotbar(new ItemStack(primAmmo[i], ammoMultiplyer - 1), player.field_71071_by);
									}
								}
							}
							if (secoAmmo != null)
							{
								for (int i = 0; i < secoAmmo.length; i++)
								{
									// Sidearm ammo uses the configured counts unchanged. Neither
									// pouches nor control-point progress affect it.
									InventoryHelper.addItemStackPastHotbar(new ItemStack(secoAmmo[i], cgunS.getAmmoCount()[i]), player.field_71071_by);
								}
							}
							// This check uses the class name from ctbPlayer, not clas.name. A
							// Rifleman gets the nation's extra LMG ammo stacks when any are
							// defined.
							if (className.equalsIgnoreCase("Rifleman"))
							{
								ItemStack[] lmg_ammo = ProgressionSystem.getRiflemanLMGAmmo(nation);
								if (lmg_ammo != null)
								{
									for (ItemStack itemStack : lmg_ammo) {
										InventoryHelper.addItemStackPastHotbar(itemStack.func_77946_l(), player.field_71071_by);
									}
								}
							}
							// Slot order follows the equip calls at the end: 0 head, 1 chest, 2
							// legs, 3 feet. Each nation block below fills these by selClass
							// number. A nation with no block leaves them null unless an override
							// below fills them.
							ItemStack[] armor = new ItemStack[4];
							if (nation.equalsIgnoreCase("US"))
							{
								// For the US, a Japanese axis country switches the helmet,
								// trousers and shirts to the Pacific variants.
								boolean pacific = CTBDataHandler.axisCountry.equalsIgnoreCase("Japan");
								if (pacific)
								{
									armor[0] = new ItemStack(CTB.usHelmMar);
								}
								else
								{
									armor[0] = new ItemStack(CTB.usHelm);
								}
								armor[2] = new ItemStack(pacific ? CTB.usPants : CTB.usBPants);
								armor[3] = new ItemStack(CTB.usBoots);
								if (ctbPlayer.selClass == 0)
								{
									if (pacific)
									{
										armor[1] = new ItemStack(CTB.usMarRi);
									}
									else
									{
										armor[1] = new ItemStack(CTB.usShirtRi);
									}
								}
								else if (ctbPlayer.selClass == 1)
								{
									if (pacific)
									{
										armor[1] = new ItemStack(CTB.usMarNCO);
									}
									else
									{
										armor[1] = new ItemStack(CTB.usShirtNCO);
									}
								}
								else if (ctbPlayer.selClass == 3)
								{
									if (pacific)
									{
										armor[1] = new ItemStack(CTB.usMarSupport);
									}
									else
									{
										armor[1] = new ItemStack(CTB.usShirtSupport);
									}
								}
								else if (ctbPlayer.selClass == 6)
								{
									// US class 6 replaces all four pieces with the paratrooper
									// set, whatever the theatre.
									armor[0] = new ItemStack(CTB.usHelmPara);
									armor[1] = new ItemStack(CTB.usShirtPara);
									armor[2] = new ItemStack(CTB.usPantsPara);
									armor[3] = new ItemStack(CTB.usBootsPara);
								}
								else
								{
									if (pacific)
									{
										armor[1] = new ItemStack(CTB.usMarShirt);
									}
									else
									{
										armor[1] = new ItemStack(CTB.usShirt);
									}
								}
							}
							if (nation.equalsIgnoreCase("Italy"))
							{
								if (CTBDataHandler.isDesertMap())
								{
									armor[0] = new ItemStack(CTB.itHelmPith);
									if (ctbPlayer.selClass == 0)
									{
										armor[1] = new ItemStack(CTB.itTunicRiTrop);
									}
									else if (ctbPlayer.selClass == 1)
									{
										armor[1] = new ItemStack(CTB.itTunicAsTrop);
									}
									else if (ctbPlayer.selClass == 2)
									{
										armor[0] = new ItemStack(CTB.itFieldcapTrop);
										armor[1] = new ItemStack(CTB.itTunicTrop);
									}
									else if (ctbPlayer.selClass == 3)
									{
										armor[1] = new ItemStack(CTB.itTunicSuTrop);
									}
									else
									{
										armor[1] = new ItemStack(CTB.itTunicTrop);
									}
									armor[2] = new ItemStack(CTB.itPantsTrop);
								}
								else
								{
									armor[0] = new ItemStack(CTB.itHelm);
									if (ctbPlayer.selClass == 0)
									{
										armor[1] = new ItemStack(CTB.itTunicRi);
									}
									else if (ctbPlayer.selClass == 1)
									{
										armor[1] = new ItemStack(CTB.itTunicAs);
									}
									else if (ctbPlayer.selClass == 2)
									{
										armor[0] = new ItemStack(CTB.itFieldcap);
										armor[1] = new ItemStack(CTB.itTunic);
									}
									else if (ctbPlayer.selClass == 3)
									{
										armor[1] = new ItemStack(CTB.itTunicSu);
									}
									else
									{
										armor[1] = new ItemStack(CTB.itTunic);
									}
									armor[2] = new ItemStack(CTB.itPants);
								}
								armor[3] = new ItemStack(CTB.itBoots);
							}
							// Australia and Canada are detected through getNation(true) on side 1,
							// independently of nation. Because of the else-if chain, the UK
							// uniform applies only when neither matches.
							if (ctbPlayer.side == 1 && ctbPlayer.getNation(true) != null && ctbPlayer.getNation(true).equalsIgnoreCase("Australia"))
				            {
								armor[0] = new ItemStack(CTB.auCapBrown);
								if (CTBDataHandler.isDesertMap())
								{
									if (ctbPlayer.selClass != 0 && ctbPlayer.selClass != 2)
									{
										armor[1] = new ItemStack(CTB.ukTunicKD);
									}
									else
									{
										armor[1] = new ItemStack(CTB.ukTunicRiKD);
									}
									armor[2] = new ItemStack(CTB.ukShorts);
								}
								else
								{
									if (ctbPlayer.selClass != 0 && ctbPlayer.selClass != 2)
									{
										armor[1] = new ItemStack(CTB.britShirt);
									}
									else
									{
										armor[1] = new ItemStack(CTB.britShirtRi);
									}
									armor[2] = new ItemStack(CTB.britPants);
								}
								// Class 5 swaps the helmet, shirt and trousers for the paratrooper
								// pieces. The boots stay the standard ones.
								if (ctbPlayer.selClass == 5)
	                            {
	                            	armor[0] = new ItemStack(CTB.britHelmPara);
	                            	armor[1] = new ItemStack(CTB.britShirtPara);
	                            	armor[2] = new ItemStack(CTB.britPantsPara);
	                            }
								armor[3] = new ItemStack(CTB.britBoots);
				            }
							else if (ctbPlayer.side == 1 && ctbPlayer.getNation(true) != null && ctbPlayer.getNation(true).equalsIgnoreCase("Canada"))
				            {
								armor[0] = new ItemStack(CTB.canHelm);
								if (CTBDataHandler.isDesertMap())
								{
									if (ctbPlayer.selClass != 0 && ctbPlayer.selClass != 2)
									{
										armor[1] = new ItemStack(CTB.ukTunicKD);
									}
									else
									{
										armor[1] = new ItemStack(CTB.ukTunicRiKD);
									}
									armor[2] = new ItemStack(CTB.ukShorts);
								}
								else
								{
									if (ctbPlayer.selClass != 0 && ctbPlayer.selClass != 2)
									{
										armor[1] = new ItemStack(CTB.canShirt);
									}
									else
									{
										armor[1] = new ItemStack(CTB.canShirtRi);
									}
									armor[2] = new ItemStack(CTB.canPants);
								}
								armor[3] = new ItemStack(CTB.britBoots);
				            }
							else if (nation.equalsIgnoreCase("UK"))
							{
								armor[0] = new ItemStack(CTB.britHelm);
								if (CTBDataHandler.isDesertMap())
								{
									if (ctbPlayer.selClass != 0 && ctbPlayer.selClass != 2)
									{
										armor[1] = new ItemStack(CTB.ukTunicKD);
									}
									else
									{
										armor[1] = new ItemStack(CTB.ukTunicRiKD);
									}
									armor[2] = new ItemStack(CTB.ukShorts);
								}
								else
								{
									if (ctbPlayer.selClass != 0 && ctbPlayer.selClass != 2)
									{
										armor[1] = new ItemStack(CTB.britShirt);
									}
									else
									{
										armor[1] = new ItemStack(CTB.britShirtRi);
									}
									armor[2] = new ItemStack(CTB.britPants);
								}
								if (ctbPlayer.selClass == 5)
	                            {
	                            	armor[0] = new ItemStack(CTB.britHelmPara);
	                            	armor[1] = new ItemStack(CTB.britShirtPara);
	                            	armor[2] = new ItemStack(CTB.britPantsPara);
	                            }
								armor[3] = new ItemStack(CTB.britBoots);
							}
							if (nation.equalsIgnoreCase("France"))
							{
								armor[0] = new ItemStack(CTB.frAdrian);
								if (ctbPlayer.selClass == 0)
								{
									armor[1] = new ItemStack(CTB.frRifleman);
								}
								else if (ctbPlayer.selClass == 2)
								{
									armor[1] = new ItemStack(CTB.frSupport);
								}
								else
								{
									armor[1] = new ItemStack(CTB.frTunic);
								}
								armor[2] = new ItemStack(CTB.frPants);
								armor[3] = new ItemStack(CTB.frBoots);
							}
							if (nation.equalsIgnoreCase("Belgium"))
							{
								armor[0] = new ItemStack(CTB.beHelm);
								if (ctbPlayer.selClass == 0)
								{
									armor[1] = new ItemStack(CTB.beRifleman);
								}
								else
								{
									armor[1] = new ItemStack(CTB.beTunic);
								}
								armor[2] = new ItemStack(CTB.bePants);
								armor[3] = new ItemStack(CTB.beBoots);
							}
							if (nation.equalsIgnoreCase("Netherlands"))
							{
								if (ctbPlayer.selClass == 1)
								{
									armor[0] = new ItemStack(CTB.neCap);
								}
								else
								{
									armor[0] = new ItemStack(CTB.neHelm);
								}
								if (ctbPlayer.selClass == 0 || ctbPlayer.selClass == 1)
								{
									armor[1] = new ItemStack(CTB.neRifleman);
								}
								else if (ctbPlayer.selClass == 2)
								{
									armor[1] = new ItemStack(CTB.neSupport);
								}
								else
								{
									armor[1] = new ItemStack(CTB.neTunic);
								}
								armor[2] = new ItemStack(CTB.nePants);
								armor[3] = new ItemStack(CTB.neBoots);
							}
							if (nation.equalsIgnoreCase("Greece"))
							{
								armor[0] = new ItemStack(CTB.greHelm);
								if (ctbPlayer.selClass == 0)
								{
									armor[1] = new ItemStack(CTB.greTunicRi);
								}
								else if (ctbPlayer.selClass == 2)
								{
									armor[1] = new ItemStack(CTB.greTunicSup);
								}
								else
								{
									armor[1] = new ItemStack(CTB.greTunic);
								}
								armor[2] = new ItemStack(CTB.grePants);
								armor[3] = new ItemStack(CTB.greBoots);
							}
							if (nation.equalsIgnoreCase("Norway"))
							{
								// Norway rolls a helmet 1 time in 3 and a cap otherwise. Class 1
								// then overrides the head with a different helmet.
								armor[0] = new ItemStack(rand.nextInt(3) == 0 ? CTB.noHelm : CTB.noCap);
								if (ctbPlayer.selClass == 0)
								{
									armor[1] = new ItemStack(CTB.noShirtRi);
								}
								else if (ctbPlayer.selClass == 1)
								{
									armor[0] = new ItemStack(CTB.noHelmLion);
									armor[1] = new ItemStack(CTB.noShirtSu);
								}
								else
								{
									armor[1] = new ItemStack(CTB.noShirt);
								}
								armor[2] = new ItemStack(CTB.noPants);
								armor[3] = new ItemStack(CTB.noBoots);
							}
							if (nation.equalsIgnoreCase("Romania"))
							{
								if (ctbPlayer.selClass == 1)
								{
									armor[0] = new ItemStack(CTB.roCap);
								}
								else
								{
									armor[0] = new ItemStack(CTB.roHelm);
								}
								if (ctbPlayer.selClass == 0)
								{
									armor[1] = new ItemStack(CTB.roShirtRi);
								}
								else
								{
									armor[1] = new ItemStack(CTB.roShirt);
								}
								armor[2] = new ItemStack(CTB.roPants);
								armor[3] = new ItemStack(CTB.roBoots);
							}
							if (nation.equalsIgnoreCase("Poland"))
							{
								armor[0] = new ItemStack(CTB.poHelm);
								if (ctbPlayer.selClass == 0)
								{
									armor[1] = new ItemStack(CTB.poShirtRi);
								}
								else
								{
									armor[1] = new ItemStack(CTB.poShirt);
								}
								armor[2] = new ItemStack(CTB.poPants);
								armor[3] = new ItemStack(CTB.poBoots);
							}
							if (nation.equalsIgnoreCase("Germany"))
							{
								// German uniforms depend on three things. Desert maps use one set,
								// other maps switch to the late variants from year 1943, and
								// classes 2 and 5 wear caps. Class 6 gets the paratrooper set on
								// any map.
								if (CTBDataHandler.isDesertMap())
								{
									armor[0] = new ItemStack(CTB.stalhelmAK);
									if (ctbPlayer.selClass == 0)
									{
										armor[1] = new ItemStack(CTB.m43riflemanAK);
									}
									else if (ctbPlayer.selClass == 1)
									{
										armor[1] = new ItemStack(CTB.m43ncoAK);
									}
									else if (ctbPlayer.selClass == 3)
									{
										armor[1] = new ItemStack(CTB.m43supportAK);
									}
									else
									{
										armor[1] = new ItemStack(CTB.m43feldbluseAK);
									}
									armor[2] = new ItemStack(CTB.gePantsAK);
									armor[3] = new ItemStack(CTB.germanBoots);
									if (ctbPlayer.selClass == 2 || ctbPlayer.selClass == 5)
									{
										armor[0] = new ItemStack(CTB.germanCapAK);
									}
								}
								else
								{
									armor[0] = new ItemStack(CTB.germanHelm);
									if (ctbPlayer.selClass == 0)
									{
										armor[1] = new ItemStack(CTB.germanShirtRifleman);
									}
									else if (ctbPlayer.selClass == 1)
									{
										armor[1] = new ItemStack(CTB.germanShirtNCO);
									}
									else if (ctbPlayer.selClass == 3)
									{
										armor[1] = new ItemStack(CTB.germanShirtSupport);
									}
									else
									{
										armor[1] = new ItemStack(CTB.germanShirt);
									}
									armor[2] = new ItemStack(CTB.germanPants);
									armor[3] = new ItemStack(CTB.germanBoots);
									if (CTBDataHandler.year >= 1943)
									{
										if (ctbPlayer.selClass == 0)
										{
											armor[1] = new ItemStack(CTB.germanLShirtRifleman);
										}
										else if (ctbPlayer.selClass == 1)
										{
											armor[1] = new ItemStack(CTB.germanLShirtNCO);
										}
										else if (ctbPlayer.selClass == 3)
										{
											armor[1] = new ItemStack(CTB.germanLShirtSupport);
										}
										else
										{
											armor[1] = new ItemStack(CTB.germanLShirt);
										}
										armor[2] = new ItemStack(CTB.germanLPants);
										armor[3] = new ItemStack(CTB.germanBoots);
									}
									if (ctbPlayer.selClass == 2 || ctbPlayer.selClass == 5)
									{
										if (CTBDataHandler.year >= 1943)
										{
											armor[0] = new ItemStack(CTB.germanLCap);
										}
										else
										{
											armor[0] = new ItemStack(CTB.germanM38Cap);
										}
									}
								}
								if (ctbPlayer.selClass == 6)
	                            {
	                            	armor[0] = new ItemStack(CTB.germanHelmFal);
	                            	armor[1] = new ItemStack(CTB.germanShirtFal);
	                            	armor[2] = new ItemStack(CTB.germanPantsFal);
	                            	armor[3] = new ItemStack(CTB.germanBoots);
	                            }
							}
							if (nation.equalsIgnoreCase("Finland"))
							{
								if (ctbPlayer.selClass == 1)
								{
									armor[0] = new ItemStack(CTB.finCap);
								}
								else
								{
									armor[0] = new ItemStack(CTB.finHelm);
								}
								if (ctbPlayer.selClass == 0)
								{
									armor[1] = new ItemStack(CTB.finShirtRi);
								}
								else
								{
									armor[1] = new ItemStack(CTB.finShirt);
								}
								armor[2] = new ItemStack(CTB.finPants);
								armor[3] = new ItemStack(CTB.finBoots);
							}
							if (nation.equalsIgnoreCase("Japan"))
							{
								armor[0] = new ItemStack(CTB.jaHelm);
								if (ctbPlayer.selClass == 0)
								{
									armor[1] = new ItemStack(CTB.jaShirtRifleman);
								}
								else if (ctbPlayer.selClass == 1)
								{
									armor[0] = new ItemStack(CTB.jaCap);
									armor[1] = new ItemStack(CTB.jaShirtSMG);
								}
								else
								{
									armor[1] = new ItemStack(CTB.jaShirt);
								}
								if (ctbPlayer.selClass == 3)
								{
									armor[0] = new ItemStack(CTB.jaCap);
								}
								armor[2] = new ItemStack(CTB.jaPants);
								armor[3] = new ItemStack(CTB.jaBoots);
							}
							if (nation.equalsIgnoreCase("USSR"))
							{
								// Away from snow, the helmet depends on the year. On snow the
								// player gets a winter cap, with the alternate style 1 time in 3.
								if (!CTBDataHandler.isSnowMap())
								{
									if (CTBDataHandler.year >= 1943)
									{
										armor[0] = new ItemStack(CTB.ruHelmLate);
									}
									else
									{
										armor[0] = new ItemStack(CTB.ruHelm);
									}
								}
								else if (rand.nextInt(3) == 0)
								{
									armor[0] = new ItemStack(CTB.ushankaOp);
								}
								else
								{
									armor[0] = new ItemStack(CTB.ushanka);
								}
								if (CTBDataHandler.year >= 1943)
								{
									if (ctbPlayer.selClass == 0)
									{
										armor[1] = new ItemStack(CTB.ruShirtRiLate);
									}
									else if (ctbPlayer.selClass == 1)
									{
										armor[1] = new ItemStack(CTB.ruShirtPPLate);
									}
									else if (ctbPlayer.selClass == 3)
									{
										armor[1] = new ItemStack(CTB.ruShirtSuLate);
									}
									else
									{
										armor[1] = new ItemStack(CTB.ruShirtLate);
									}
									armor[2] = new ItemStack(CTB.ruPantsLate);
								}
								else
								{
									if (ctbPlayer.selClass == 0)
									{
										armor[1] = new ItemStack(CTB.ruShirtRi);
									}
									else if (ctbPlayer.selClass == 1)
									{
										armor[1] = new ItemStack(CTB.ruShirtPP);
									}
									else if (ctbPlayer.selClass == 3)
									{
										armor[1] = new ItemStack(CTB.ruShirtSu);
									}
									else
									{
										armor[1] = new ItemStack(CTB.ruShirt);
									}
									armor[2] = new ItemStack(CTB.ruPants);
								}
								// Class 5 always wears this cap. Class 0 gets it on a separate
								// 1-in-6 roll from a fresh Random, replacing whatever head item
								// was chosen above.
								if (ctbPlayer.selClass == 5 || (ctbPlayer.selClass == 0 && new Random().nextInt(6) == 0))
	                            {
	                            	armor[0] = new ItemStack(CTB.ruPilotka);
	                            }
								armor[3] = new ItemStack(CTB.ruBoots);
							}
							if (nation.equalsIgnoreCase("Volkssturm"))
							{
								Item[] jackets = new Item[] { 
										CTB.vsShirt, CTB.vsShirtG, 
										CTB.vsJ1, CTB.vsJ1Black, CTB.vsJ1DGray, CTB.vsJ1Gray,
										CTB.vsJ2, CTB.vsJ2Black, CTB.vsJ2DGray, CTB.vsJ2Gray };
								Item[] pants = new Item[] {
										CTB.vsPants, CTB.vsPantsBlack, CTB.vsPantsDarkGray, CTB.vsPantsGray };
								if (ctbPlayer.selClass == 1)
								{
									armor[0] = new ItemStack(CTB.vsM44Cap);
									if (rand.nextInt(5) == 0)
									{
										armor[1] = new ItemStack(CTB.vsM44Shirt);
										armor[2] = new ItemStack(CTB.vsM44Pants);
									}
									else
									{
										if (rand.nextInt(2) == 0)
										{
											armor[1] = new ItemStack(CTB.vsShirt);
										}
										else
										{
											armor[1] = new ItemStack(CTB.vsShirtG);
										}
										armor[2] = new ItemStack(pants[rand.nextInt(pants.length)]);
									}
								}
								else
								{
									// Two of the eight entries are null. That gives a 2-in-8
									// chance of no headwear, in which case armor[0] stays null and
									// the head slot is not changed.
									Item[] helmets = new Item[] {
											CTB.fedora, CTB.fedoraB2, CTB.fedoraBlack, CTB.fedoraGray, CTB.fedoraTan, CTB.germanLCap, null, null };
									Item helm = helmets[rand.nextInt(helmets.length)];
									if (helm != null)
									{
										armor[0] = new ItemStack(helm);
									}
									armor[1] = new ItemStack(jackets[rand.nextInt(jackets.length)]);
									armor[2] = new ItemStack(pants[rand.nextInt(pants.length)]);
								}
								armor[3] = new ItemStack(CTB.germanBoots);
							}
							// If the nation's first class defines helmet lists, all four slots are
							// replaced with random picks from that class. This happens for every
							// selected class and overrides all the fixed tables above.
							if (ProgressionSystem.classes.containsKey(nation)) {
								CTB2Class ctbClass = ProgressionSystem.classes.get(nation).get(0);
								if (!ctbClass.helmets.isEmpty()) {
									armor[0] = new ItemStack(ctbClass.getHelmet(rand));
									armor[1] = new ItemStack(ctbClass.getShirt(rand));
									armor[2] = new ItemStack(ctbClass.getPants(rand));
									armor[3] = new ItemStack(ctbClass.getBoots(rand));
								}
							}
							// A uniform index above 0 that is also in range replaces the whole
							// outfit, but only if ownedByPlayer confirms the uniform's kit id for
							// this player. A uniform with no helmet clears the head entry, so the
							// head slot keeps its current item.
							if (ProgressionSystem.uniforms.containsKey(nation) && ctbPlayer.selUniform.containsKey(nation) && ctbPlayer.selUniform.get(nation).containsKey(className) && ctbPlayer.selUniform.get(nation).get(className) > 0) {
								int selUniform = ctbPlayer.selUniform.get(nation).get(className);
								if (selUniform > 0 && selUniform < ProgressionSystem.uniforms.get(nation).size()) {
									CTBClassArmor classArmor = ProgressionSystem.uniforms.get(nation).get(selUniform);
									if (ItemSPCTBArmor.ownedByPlayer(ctbPlayer.player, classArmor.kitID)) {
										if (classArmor.helmet != null) {
											armor[0] = new ItemStack(classArmor.helmet);
										} else {
											armor[0] = null;
										}
										armor[1] = new ItemStack(classArmor.shirt);
										armor[2] = new ItemStack(classArmor.pants);
										armor[3] = new ItemStack(classArmor.boots);
									}
								}
							}
							// Feet, legs and chest are always set from the table. The head is set
							// only when non-null.
							player.func_184201_a(EntityEquipmentSlot.FEET, armor[3]);
				            player.func_184201_a(EntityEquipmentSlot.LEGS, armor[2]);
				            player.func_184201_a(EntityEquipmentSlot.CHEST, armor[1]);
				            if (armor[0] != null)
				            {
				            	player.func_184201_a(EntityEquipmentSlot.HEAD, armor[0]);
				            }
				            // Removes every stack of the placeholder item that was added when no
				            // primary was chosen.
				            player.field_71071_by.func_174925_a(Items.field_151115_aP, -1, -1, null);
				            // A valid vehicle choice above the class level falls back to vehicle
				            // 0. Out-of-range indices are passed on unchanged.
				            if (selVehicle >= 0 && selVehicle < clas.getVehicleList().size() && ctbPlayer.getClassLevel(nation, className) < clas.getVehicleList().get(selVehicle).getRequiredLevel())
							{
								selVehicle = 0;
							}
							// Vehicle classes spawn through the connector only when that add-on is
							// installed. Their cooldowns are configured in seconds and stored in
							// ticks at 20 per second, so 30 becomes 600. Each branch then syncs
							// the player data to the client.
							if (ctbPlayer.isVehicleClass() && CTB.ctbvInstalled)
				            {
								CTBVConnector.spawnVehicleClass(player, clas, selVehicle);
				            	ctbPlayer.prevSelClass = ctbPlayer.selClass;
				            	if (ctbPlayer.isTankClass())
								{
									ctbPlayer.lightTankCooldown = (CTBDataHandler.cooldownLightTank * 20);
									ctbPlayer.mediumTankCooldown = (CTBDataHandler.cooldownMediumTank * 20);
									ctbPlayer.heavyTankCooldown = (CTBDataHandler.cooldownHeavyTank * 20);
									CTB.ctbChannel.sendTo(new PacketCTBPlayerClient(player), player);
								}
								else
								{
									ctbPlayer.utilityCooldown = (CTBDataHandler.cooldownUtility * 20);
									ctbPlayer.transportCooldown = (CTBDataHandler.cooldownTransport * 20);
									ctbPlayer.armoredCarCooldown = (CTBDataHandler.cooldownArmoredCar * 20);
									CTB.ctbChannel.sendTo(new PacketCTBPlayerClient(player), player);
								}
				            }
							else if (clas.name.equalsIgnoreCase("Marksman"))
							{
								// Marksman and Specialist start their own ability cooldown,
								// converted from seconds to ticks in the same way, and sync it to
								// the client.
								ctbPlayer.marksmanCooldown = (CTBDataHandler.cooldownMarksman * 20);
								CTB.ctbChannel.sendTo(new PacketCTBPlayerClient(player), player);
							}
							else if (clas.name.equalsIgnoreCase("Specialist"))
							{
								ctbPlayer.specialistCooldown = (CTBDataHandler.cooldownSpecialist * 20);
								CTB.ctbChannel.sendTo(new PacketCTBPlayerClient(player), player);
							}
							else if (clas.name.equalsIgnoreCase("Cavalry"))
							{
								// Cavalry gets the same horse setup as the Polish kit, plus one
								// attribute base value of about 0.375. It is also pitched toward a
								// random base and then mounted.
								EntityHorse horse = new EntityHorse(player.field_70170_p);
								horse.func_110234_j(true);
								horse.func_110235_q(rand.nextInt(7));
								horse.func_110251_o(true);
								horse.func_70634_a(player.field_70165_t, player.field_70163_u, player.field_70161_v);
								horse.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3749999970197678D);
								player.field_70170_p.func_72838_d(horse);
								horse.func_146086_d(new ItemStack(Items.field_151138_bX));
								ArrayList<CTBBase> bases = CTBDataHandler.bases;
								if (!bases.isEmpty())
								{
									CTBBase base = bases.get(rand.nextInt(bases.size()));
									double dx = base.position.x - horse.field_70165_t;
									double dy = base.position.y - (horse.field_70163_u + horse.func_70047_e());
									double dz = base.position.z - horse.field_70161_v;
									double dist = MathHelper.func_76133_a(dx * dx + dz * dz);
									float pitch = (float)(-(Math.atan2(dy, dist) * 180.0D / Math.PI));
									horse.field_70125_A = updateRotation(horse.field_70125_A, pitch, 10.0F);
								}
								player.func_184220_m(horse);
							}
						}
				}
				// Reached only after a full class loadout or a non-zero id. The kit path and the
				// early returns leave before this update.
				player.field_71071_by.func_70296_d();
			}
			else
			{
				// Only a null player reaches this branch. Nothing is changed and only the alert is
				// printed.
				System.out.println("ALERT: Tried to receive PacketClass for NULL Player!");
			}
		}
			
		/**
		 * Moves current toward target by at most maxStep. The difference is first wrapped by
		 * func_76142_g and then clamped to ±maxStep. For example, current 0, target -45 and step
		 * 10 give -10, while target 5 gives 5 directly.
		 */
		private static float updateRotation(float current, float target, float maxStep)
		{
			float delta = MathHelper.func_76142_g(target - current); // pitch is already in degrees
			if (delta > maxStep) { delta = maxStep; }
			if (delta < -maxStep) { delta = -maxStep; }
			return current + delta;
		}
	}
}
