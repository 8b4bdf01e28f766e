/*
 * Drives client-side gun handling: mouse input events record whether the fire and use buttons are
 * held, client ticks handle reload and fire-mode key presses, and render ticks feed a
 * 60-per-second fixed update loop. Each fixed update counts down fire delays, flame and sprint
 * timers, then calls updateGunInHand for each hand holding an ItemGun. That call fires when
 * allowed, raycasts for a target, reports hits to the server with PacketShootEntity, and turns the
 * player's view by the recoil built up so far. Recoil, delay and flame state lives in static
 * fields split by hand, with l-prefixed fields for the off hand and r-prefixed fields for the main
 * hand. Other handlers hide the crosshair and pose the player model's arms while a gun is held,
 * and open a popup screen on login.
 */
package ctb.events;

import com.mojang.blaze3d.platform.InputConstants;

import ctb.gui.CTBFirstPopupScreen;
import ctb.init.SoundLoader;
import ctb.items.ItemGun;
import ctb.packet.CTBPacketHandler;
import ctb.packet.PacketShootEntity;
import ctb.renders.anim.Animation;
import ctb.renders.item.RenderGun;

import java.util.Optional;
import java.util.Random;
import java.util.function.Predicate;

import javax.annotation.Nullable;

import org.lwjgl.glfw.GLFW;

import net.minecraft.Util;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.Timer;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.TimeUtil;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.client.event.RenderGuiOverlayEvent;
import net.minecraftforge.client.event.RenderPlayerEvent;
import net.minecraftforge.client.gui.overlay.GuiOverlayManager;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "ctb", value = Dist.CLIENT)
public class ClientEvents {
    /**
     * Reload defaults to R and fire-mode toggle to X; both are registered in registerBindings and
     * polled every client tick in onClientTick.
     */
    public static final KeyMapping RELOAD_KEY = new KeyMapping("key.ctb.reload", InputConstants.Type.KEYSYM, GLFW.GLFW_KEY_R, "key.categories.ctb");
    public static final KeyMapping TOGGLE_FIREMODE_KEY = new KeyMapping("key.ctb.toggle_firemode", InputConstants.Type.KEYSYM, GLFW.GLFW_KEY_X, "key.categories.ctb");

	public static RenderGun gunRenderer;

	private static final Minecraft mc = Minecraft.m_91087_();

	/**
	 * Set while the button compared against f_92096_ is held with a gun in the main hand, and
	 * cleared on its release; fixedUpdate passes it as the main-hand trigger.
	 */
	private static boolean mouseDown = false;
	/**
	 * Tracks the button compared against f_92095_ whatever is held; fixedUpdate passes it as the
	 * off-hand trigger.
	 */
	public static boolean useKeyDown = false;
	/**
	 * Per-hand recoil state: rrecoil and lrecoil lower pitch, rsRecoil and lsRecoil shift yaw, and
	 * rrecoil2 and lrecoil2 set how fast the vertical value drains. They are written inside
	 * updateGunInHand.
	 */
	public static float rrecoil;
	public static float rsRecoil;
	private static float rrecoil2;
	public static float lrecoil;
	public static float lsRecoil;
	private static float lrecoil2;
	/**
	 * Sprint offsets that grow while sprinting with a main-hand gun (noFireOffX capped at 35,
	 * noFireOff held at 45) and shrink by 6 per update otherwise.
	 */
	public static int noFireOffX;
	public static int noFireOff;
	/**
	 * Counts fixed updates down from 30 after a handgun shot during a sprint offset; while it is
	 * above zero, each update zeroes both sprint offsets.
	 */
	public static int allowFireTime;
	/**
	 * Set to 1 when that hand fires and decremented on the next fixed update, so each shot marks
	 * exactly one update.
	 */
	public static int lshowFlame;
	public static int rshowFlame;

	@SubscribeEvent
	public static void registerBindings(RegisterKeyMappingsEvent event) {
		event.register(ClientEvents.RELOAD_KEY);
		event.register(ClientEvents.TOGGLE_FIREMODE_KEY);
	}

	@SubscribeEvent
	public static void onClickInput(InputEvent.MouseButton event) {
		// Action 0 is a release, so letting go of this button clears mouseDown even when no gun is
		// held or the checks below fail.
		if (event.getButton() == mc.f_91066_.f_92096_.getKey().m_84873_() && event.getAction() == 0) {
			ClientEvents.mouseDown = false;
		}
		// Presses only count when the player exists and mc.f_91080_ is null; the event is
		// cancelled so the default handling of this button does not also run while a gun is in the
		// main hand.
		if (event.getButton() == mc.f_91066_.f_92096_.getKey().m_84873_() && mc.f_91074_ != null && mc.f_91080_ == null) {
			ItemStack stack = mc.f_91074_.m_21120_(InteractionHand.MAIN_HAND);
			if (!stack.m_41619_() && stack.m_41720_() instanceof ItemGun) {
				if (event.getAction() == 0) {
					ClientEvents.mouseDown = false;
					return;
				}
				ClientEvents.mouseDown = true;
				if (event.isCancelable()) {
					event.setCanceled(true);
				}
			}
		}
		// The second button is tracked for the off-hand trigger on any press, but the event is
		// only cancelled when the main hand holds a gun.
		if (event.getButton() == mc.f_91066_.f_92095_.getKey().m_84873_()) {
			if (event.getAction() == 0) {
				ClientEvents.useKeyDown = false;
				return;
			}
			ClientEvents.useKeyDown = true;
			if (mc.f_91074_ != null) {
				ItemStack stack = mc.f_91074_.m_21120_(InteractionHand.MAIN_HAND);
				if (!stack.m_41619_() && stack.m_41720_() instanceof ItemGun) {
					event.setCanceled(true);
				}
			}
		}
	}

	private static final ResourceLocation CROSSHAIR_LOCATION = new ResourceLocation("minecraft", "crosshair");

	@SubscribeEvent
	public static void onRenderGameOverlay(RenderGuiOverlayEvent event) {
		// Cancelling the crosshair overlay hides it while the selected item is an ItemGun.
		if (event.getOverlay() == GuiOverlayManager.findOverlay(CROSSHAIR_LOCATION)) {
			if (mc.f_91074_.m_21205_().m_41720_() instanceof ItemGun) {
				event.setCanceled(true);
			}
		}
	}

	/**
	 * Hand that the last reload press targeted; the next press flips it, so with guns in both
	 * hands successive presses alternate between off hand and main hand.
	 */
	private static InteractionHand reloadHand = InteractionHand.MAIN_HAND;
	private static final float tickInterval = 60.0F;
	
	@SubscribeEvent
	public static void onClientTick(TickEvent.ClientTickEvent event) {
		// Work runs once per tick in the END phase; animations for both hands advance before key
		// presses queue new ones.
		if (event.phase == TickEvent.Phase.END) {
	    	Player player = mc.f_91074_;
			if (player != null) {
				RenderGun.updateAnim(player, InteractionHand.MAIN_HAND);
				RenderGun.updateAnim(player, InteractionHand.OFF_HAND);
				
				// The loop consumes each queued press, so several presses within one tick are all
				// handled.
				while (RELOAD_KEY.m_90859_()) {                
					if (reloadHand == InteractionHand.OFF_HAND) {
						reloadHand = InteractionHand.MAIN_HAND;
					} else {
						// Switches to the off hand only when it holds a gun; otherwise reloadHand
						// stays MAIN_HAND.
						if (mc.f_91074_.m_21206_().m_41720_() instanceof ItemGun) {
							reloadHand = InteractionHand.OFF_HAND;
						}
					}
					ItemStack stack = mc.f_91074_.m_21120_(reloadHand);
		
					// A press is dropped when mc.f_91080_ is set or the chosen hand holds no gun.
					if (mc.f_91080_ != null || stack.m_41619_() || !(stack.m_41720_() instanceof ItemGun gun)) {
						continue;
					}
		
					int invIndex = gun.findBestAmmo(player, stack);
		
					// Reload starts when findBestAmmo returns an index of zero or more, or when
					// f_35937_ on the m_150110_() result is set; the file is picked by ammo type
					// plus one, so ammo type 0 reads reload1.anib.
					if (invIndex >= 0 || player.m_150110_().f_35937_) {
						Animation anim = Animation.readAnim(new ResourceLocation("ctb", "animations/" + gun.gunType.toString() + "/" + gun.resourceName + "/reload" + (gun.getAmmoType(stack) + 1) + ".anib"));
		
						if (anim != null) {
							anim.reload = true;
							anim.active = true;
							RenderGun.setAnim(reloadHand, anim, false);
						}
					}
				}

				while (TOGGLE_FIREMODE_KEY.m_90859_()) {                
					ItemStack stack = mc.f_91074_.m_21205_();

					if (mc.f_91080_ != null || stack.m_41619_() || !(stack.m_41720_() instanceof ItemGun gun)) {
						continue;
					}
		
					int fireMode = gun.getFireModeIndex(stack);
					player.m_5496_(SoundLoader.getSound(SoundLoader.TOGGLE_FIRE_MODE), 1F, 1F);
		
					// Cycles through getFireModes and wraps: with three modes, index 2 becomes 3,
					// which is not below the length, so it resets to 0.
					if (++fireMode < gun.getFireModes().length) {
						gun.setFireModeIndex(stack, fireMode);
					} else {
						gun.setFireModeIndex(stack, 0);
					}
				}
			}	
		}
	}

    @SubscribeEvent
    public static void onRenderTick(TickEvent.RenderTickEvent event) {
        if(event.phase == TickEvent.Phase.END) {
            // The timer reports how many 60-per-second steps passed since its last call;
            // fixedUpdate runs once per step, so recoil and delays advance at a fixed rate
            // whatever the frame rate.
            int elapsedTicks = mainTimer.m_92525_(Util.m_137550_());
            if(mc.f_91074_ != null) {
                // Cap to 10 ticks per frame
                for(int tick = 0; tick < Math.min(10, elapsedTicks); ++tick)
                    fixedUpdate();
            }
        }
    }

    protected static long nanosecondsPerTick = TimeUtil.f_145016_ / 60L;

    private static float getTickTarget(float partialTicks) {
		return (float)nanosecondsPerTick / TimeUtil.f_145017_;
    }

    // Instance of the vanilla timer that manages tick rate and lets us know what tick we're on
    private static Timer mainTimer = new Timer(60, 0L);
    private static float rdelay;
    private static float ldelay;
    private static boolean prevMouseDown = false;
    private static boolean prevUseKeyDown = false;

	public static boolean offHandGun = false;

    /**
     * Handles one hand for one fixed update; the item in that hand must be an ItemGun because it
     * is cast without a check. The hand's static recoil and delay values are copied into locals
     * here and written back at the end, which keeps the two hands independent.
     */
    private static void updateGunInHand(Player player, InteractionHand hand, boolean fireKeyPressed, boolean prevFireKeyPressed) {
		float recoil;
		float sRecoil;
		float recoil2;
		float delay;

		if (hand == InteractionHand.OFF_HAND) {
			recoil = ClientEvents.lrecoil;
			sRecoil = ClientEvents.lsRecoil;
			recoil2 = ClientEvents.lrecoil2;
			delay = ClientEvents.ldelay;
		} else {
			recoil = ClientEvents.rrecoil;
			sRecoil = ClientEvents.rsRecoil;
			recoil2 = ClientEvents.rrecoil2;
			delay = ClientEvents.rdelay;
		}
		
		Level level = player.m_9236_();
		ItemStack stack = mc.f_91074_.m_21120_(hand);
        ItemGun gun = (ItemGun)stack.m_41720_();
        
		// Full-auto fires on every update while the trigger is held; other modes fire only on the
		// update where the trigger goes from up to down.
		boolean shouldTryFire = fireKeyPressed && (gun.getFireMode(stack) == ItemGun.FireMode.fullauto || !prevFireKeyPressed);

		if (shouldTryFire && inFiringPosition(player, gun) && delay <= 0 && gun.getAmmoCount(stack) > 0) {
			Animation anim = hand == InteractionHand.OFF_HAND ? gun.offHandFireAnimation : gun.fireAnimation;

			if (anim != null) {
				anim.active = true;
				anim.frame = 1.0F;
			}

			RenderGun.setAnim(hand, anim);
			
			if (hand == InteractionHand.OFF_HAND) { 
				ClientEvents.lshowFlame = 1;
			} else {
				ClientEvents.rshowFlame = 1;
			}
					
			Random random = new Random();
			
			// A handgun shot while a sprint offset or allowFireTime is active restarts the
			// 30-update window that clears the offsets.
			if ((ClientEvents.noFireOff > 0 || ClientEvents.allowFireTime > 0) && gun.gunType.isHandgun()) {
				ClientEvents.allowFireTime = 30;
			}

			// Delay is counted in fixed updates: at 600 RPM, 60 / 600 * 60 gives 6 updates between
			// shots. Vertical recoil is added in full; horizontal recoil is halved while the use
			// button is held and gets a random sign.
			delay = 60.0F / gun.getRPM() * tickInterval;
			recoil += gun.verticalRecoil / 1.0F;
			sRecoil += gun.horizontalRecoil / (useKeyDown ? 2.0F : 1.0F) * ((random.nextInt(2) == 0) ? 1 : -1);
			gun.setAmmoCount(stack, gun.getAmmoCount(stack) - 1);
			
			int curAmmoCount = gun.getAmmoCount(stack);
			
			// After the shot the previous and current ammo counts hold the same value; at zero the
			// slide-back animation replaces the fire animation.
			gun.setPrevAmmoCount(stack, curAmmoCount);

			if (curAmmoCount <= 0) {
				anim = Animation.readAnim(new ResourceLocation("ctb", "animations/" + gun.gunType.toString() + "/" + gun.resourceName + "/slideback.anib"));
				if (anim != null) {
					anim.boltBack = true;
					anim.active = true;
					anim.frame = 0.0F;
					RenderGun.setAnim(hand, anim);
				}
			}

			player.m_5496_(SoundLoader.getSound(gun.baseName + "fire"), 1F, 1F);

			// The shot is a 200-block ray along the look vector; block colliders, with fluids
			// ignored, shorten it to the block hit, so entities behind that block fall outside the
			// segment.
			double dist = 200.0D;
			Vec3 eyePosition = player.m_146892_();
			Vec3 lookVector = player.m_20252_(1.0F);
			Vec3 endVector = eyePosition.m_82520_(lookVector.f_82479_ * dist, lookVector.f_82480_ * dist, lookVector.f_82481_ * dist);
			
			HitResult hitResult = level.m_45547_(new ClipContext(eyePosition, endVector, ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, player));
			
			if (hitResult.m_6662_() != HitResult.Type.MISS) {
				endVector = hitResult.m_82450_();
			}
			
			Vec3 rayDir = endVector.m_82546_(eyePosition).m_82541_();
			// Entities are searched in the player's box stretched 200 blocks along the ray and
			// grown by 1, and each candidate's own box is grown by 0.3 before the ray test; a
			// found entity replaces the block hit.
			EntityHitResult entityHitResult = getEntityHitResult(level, player, eyePosition, endVector, player.m_20191_().m_82369_(rayDir.m_82490_(dist)).m_82400_(1.0D), ClientEvents::canHitEntity, 0.3F);
			
			if (entityHitResult != null) {
				hitResult = entityHitResult;
			}
			
			if (hitResult instanceof EntityHitResult entityhitresult) {
				Entity entity = entityhitresult.m_82443_();
				
				// The hit is applied locally with m_6469_ and an amount of 5, and the entity id
				// with the gun's damage is sent to the server.
				entity.m_6469_(level.m_269111_().m_269264_(), 5F);
				CTBPacketHandler.CTB_CHANNEL.sendToServer(new PacketShootEntity(entity.m_19879_(), gun.damage));
			}
		}

		float tickRateModifer = 2.0F;
        float pitchModifier = 0.0F;

        // Recovery speed only rises while the main hand holds a gun, though gdelay comes from the
        // gun of the hand being updated. With getDelay of 0 or 1 and vertical recoil 6, recoil2
        // grows by 6 / 3 / 2 = 1 per update; longer delays add a flat 0.25.
        if (player.m_21205_() != ItemStack.f_41583_ && player.m_21205_().m_41720_() instanceof ItemGun) {
        	int gdelay = gun.getDelay();
        	
        	boolean hmg = false;
        	
            if(gdelay <= 1) {
            	recoil2 += (gun.verticalRecoil / ((gdelay + (gdelay == 0 ? 1 : 0)) * (hmg ? 4 : 3))) / tickRateModifer;
            } else {
        		recoil2 += 0.5F / tickRateModifer;
            }
            
            if(gdelay == 2) {
            	pitchModifier = 1.5F;
            } else if(gdelay < 2) {
            	pitchModifier = hmg ? 1.0F : 2.0F;
            }
        }
        
        // Pitch is lowered twice, by recoil over a smaller and a larger constant: with recoil 4
        // and pitchModifier 2 that is 4 / 6.4 / 2 = 0.3125 plus 4 / 13 / 2, about 0.154. Yaw moves
        // by sRecoil / 10.
        player.m_146926_(player.m_146909_() - recoil / (8.4F - pitchModifier) / tickRateModifer);
        player.m_146926_(player.m_146909_() - recoil / (15.0F - pitchModifier) / tickRateModifer);
      	player.m_146922_(player.m_146908_() + sRecoil / 5.0F / tickRateModifer);

        // Vertical recoil drains by recoil2 / 2 and is floored at zero below; sideways recoil
        // moves 0.1 toward zero each update and is clamped so it never crosses zero.
        if (recoil > 0.0F) {
            recoil -= recoil2 / tickRateModifer;
        }

        if (sRecoil > 0.0F) {
        	sRecoil -= 0.20F / tickRateModifer;
        	
        	if (sRecoil < 0.0F) {
                sRecoil = 0.0F;
            }
        }
        
        if (sRecoil < 0.0F) {
        	sRecoil += 0.20F / tickRateModifer;
        	
        	if (sRecoil > 0.0F) {
                sRecoil = 0.0F;
            }
        }
        
        if (recoil < 0.0F) {
            recoil = 0.0F;
        }
        
        // recoil2 is kept only while recoil is still positive and recoil2 is not negative;
        // otherwise it resets, so the next burst builds recovery from zero again.
        if (recoil > 0.0F && recoil2 >= 0.0F) {
        
        } else {
            recoil2 = 0.0F;
        }
        
		if (hand == InteractionHand.OFF_HAND) {
			ClientEvents.lrecoil = recoil;
			ClientEvents.lsRecoil = sRecoil;
			ClientEvents.lrecoil2 = recoil2;
			ClientEvents.ldelay = delay;
		} else {
			ClientEvents.rrecoil = recoil;
			ClientEvents.rsRecoil = sRecoil;
			ClientEvents.rrecoil2 = recoil2;
			ClientEvents.rdelay = delay;
		}
	}

	private static boolean inFiringPosition(Player player, ItemGun gun) {
		// Only handguns can be fired while sprinting
		if (player.m_20142_() && !gun.gunType.isHandgun()) {
			return false;
		}
		return true;
	}

    /**
     * Runs once per timer step from onRenderTick, only when a player exists. Delays count down
     * before the hands are updated, so a delay of 6 set by a shot lets that hand fire again six
     * updates later.
     */
    private static void fixedUpdate() {
        if (ldelay > 0 ) {
            ldelay -= 1F;
        }

        if (rdelay > 0 ) {
            rdelay -= 1F;
        }

        if (ClientEvents.allowFireTime > 0) {
			ClientEvents.noFireOffX = 0;
			ClientEvents.noFireOff = 0;
			allowFireTime--;
		}
        
        Player player = mc.f_91074_;
        player.m_9236_();

        if (ClientEvents.lshowFlame > 0) {
    		ClientEvents.lshowFlame--;
    	}
        if (ClientEvents.rshowFlame > 0) {
    		ClientEvents.rshowFlame--;
    	}

        if (mc.f_91074_.m_21120_(InteractionHand.MAIN_HAND).m_41720_() instanceof ItemGun) {
        	ItemGun gun = (ItemGun) mc.f_91074_.m_21205_().m_41720_();
        	updateGunInHand(player, InteractionHand.MAIN_HAND, ClientEvents.mouseDown, ClientEvents.prevMouseDown);

        	// While sprinting, noFireOff rises by 6 for handguns or 4 otherwise and settles at 45:
        	// from 44, adding 4 gives 48, subtracting 13 gives 35, and the floor puts it at 45.
        	if (player.m_20142_()) {
				if (ClientEvents.noFireOff < 45) {
					ClientEvents.noFireOff += gun.gunType.isHandgun() ? 6 : 4;
				}
				if (ClientEvents.noFireOff > 45) {
					ClientEvents.noFireOff -= 13;
					if (ClientEvents.noFireOff < 45) {
						ClientEvents.noFireOff = 45;
					}
				}
				if (ClientEvents.noFireOffX < 35) {
					ClientEvents.noFireOffX += gun.gunType.isHandgun() ? 6 : 4;
				}
				if (ClientEvents.noFireOffX > 35) {
					ClientEvents.noFireOffX = 35;
				}
			} else {
				if (ClientEvents.noFireOff > 0) {
					ClientEvents.noFireOff -= 6;
					if (ClientEvents.noFireOff < 0) {
						ClientEvents.noFireOff = 0;
					}
				}
				if (ClientEvents.noFireOffX > 0) {
					ClientEvents.noFireOffX -= 6;
					if (ClientEvents.noFireOffX < 0) {
						ClientEvents.noFireOffX = 0;
					}
				}
			}
        }
        
        // offHandGun records whether the off hand held a gun on this update.
        if (mc.f_91074_.m_21120_(InteractionHand.OFF_HAND).m_41720_() instanceof ItemGun) {
        	updateGunInHand(player, InteractionHand.OFF_HAND, ClientEvents.useKeyDown, ClientEvents.prevUseKeyDown);
			offHandGun = true;
		} else {
			offHandGun = false;
		}
		
		// Previous button states are saved after both hands are updated, giving updateGunInHand
		// the press edge it needs for single-shot modes.
		ClientEvents.prevMouseDown = ClientEvents.mouseDown;
		ClientEvents.prevUseKeyDown = ClientEvents.useKeyDown;
	}
	
	@SubscribeEvent
	public static void onPlayerLogin(PlayerEvent.PlayerLoggedInEvent event) {
        // Opening the popup is queued through execute instead of being done inside the event
        // handler.
        Minecraft.m_91087_().execute(() -> Minecraft.m_91087_().m_91152_(new CTBFirstPopupScreen()));
	}
	
	@SubscribeEvent
	public static void onRenderPlayer(RenderPlayerEvent.Pre event) {
		Player player = event.getEntity();
		PlayerModel<AbstractClientPlayer> model = event.getRenderer().m_7200_();

		// A gun in the main hand sets f_102816_, and one in the off hand sets f_102815_, to the
		// bow-and-arrow pose before the player is drawn.
		if (player.m_21205_().m_41720_() instanceof ItemGun) {
			model.f_102816_ = HumanoidModel.ArmPose.BOW_AND_ARROW;
		}

		if (player.m_21206_().m_41720_() instanceof ItemGun) {
			model.f_102815_ = HumanoidModel.ArmPose.BOW_AND_ARROW;
		}
	}
	
	public static boolean canHitEntity(Entity hitEntity) {
		// Item entities are never hit; any other entity must also pass m_6084_.
		return hitEntity.m_6084_() && !(hitEntity instanceof ItemEntity);
	}
	
    @Nullable
    public static EntityHitResult getEntityHitResult(Level level, Entity shooter, Vec3 start, Vec3 end, AABB box, Predicate<Entity> filter, float inflation) {
        double closestDistance = Double.MAX_VALUE;
        Entity entity = null;
        
        for (Entity entity1 : level.m_6249_(shooter, box, filter)) {
            AABB aabb = entity1.m_20191_().m_82400_(inflation);
            Optional<Vec3> optional = aabb.m_82371_(start, end);
            
            if (optional.isPresent()) {
                double distance = start.m_82557_(optional.get());
                
                if (distance < closestDistance) {
                    entity = entity1;
                    closestDistance = distance;
                }
            }
        }
        
        return entity == null ? null : new EntityHitResult(entity);
    }
}
