/*
 * Draws gun items. Each gun's textured model is loaded and cached the first time the gun is drawn,
 * and the animation for each hand is kept in shared static state. updateAnim advances one hand's
 * animation and acts on its current frame's flags: it can switch ammo, load ammo or swap in a rack
 * animation. m_108829_ is the entry point. It stores the model being drawn in cur_model and, for
 * third- and first-person views, applies placement, recoil, animation and no-fire offsets, then
 * draws the hands, the flame and the model parts. renderGun and the hand helpers read cur_model,
 * so they only work after m_108829_ has set it.
 */
package ctb.renders.item;

import com.mojang.blaze3d.platform.GlStateManager;
import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import ctb.events.ClientEvents;
import ctb.items.ItemAmmo;
import ctb.items.ItemGun;
import ctb.renders.CustomObjLoader;
import ctb.renders.CustomObjModel;
import ctb.renders.anim.Animation;
import ctb.renders.anim.Frame;

import java.util.HashMap;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderDispatcher;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.client.model.geometry.StandaloneGeometryBakingContext;

/**
 * All model and animation state below is static, so every instance draws from the same caches and
 * the same per-hand animations.
 */
public class RenderGun extends BlockEntityWithoutLevelRenderer
{
    /**
     * Model of the stack most recently passed to m_108829_. renderGun, renderLeftHand and
     * renderRightHand read it instead of taking it as a parameter.
     */
    public static CustomObjModel cur_model = null;
    /**
     * Assigned in every display context except FIRST_PERSON_LEFT_HAND, including third person.
     * setAnim and updateAnim reset an outgoing main-hand animation's shapes on this model.
     */
    public static CustomObjModel cur_ranim_model = null;
    /**
     * Assigned only for FIRST_PERSON_LEFT_HAND. setAnim resets an outgoing off-hand animation's
     * shapes on it.
     */
    public static CustomObjModel cur_lanim_model = null;

    /**
     * Loaded once by the first constructor call and drawn by renderGun while a hand's showFlame
     * counter is positive.
     */
    public static CustomObjModel flame_model = null;


    /**
     * Hand angles in degrees are divided by this and later multiplied by 57.295776, so the net
     * factor is about 1.00017. For example, -145 becomes roughly -145.03 degrees.
     */
    private static float rotFix = 57.285778f;

    /**
     * Keyed by gun.resourceName, so guns that share a resourceName share one model object and one
     * set of animated shapes.
     */
    private static HashMap<String, CustomObjModel> model_map = new HashMap<String, CustomObjModel>();

    /**
     * Loaded by the first loadModel call, so it is non-null once any gun has been drawn. The hand
     * helpers assume this.
     */
    public static CustomObjModel hand_model = null;

    /** The renderer of each gun: the guns' item renderer, one RenderGun for all (ClientProxy sets it). */
    public static HashMap<ItemGun, RenderGun> renders = new HashMap<ItemGun, RenderGun>();

    /**
     * Main-hand animation. Replaced by setAnim, or by updateAnim when a frame swaps in a reload or
     * rack animation.
     */
    public static Animation ranim = null;
    /**
     * Off-hand counterpart of ranim, handled in the same way.
     */
    public static Animation lanim = null;

    public RenderGun(BlockEntityRenderDispatcher blockEntityRenderDispatcher, EntityModelSet entityModelSet)
    {
        super(blockEntityRenderDispatcher, entityModelSet);
        // The null check means only the first instance loads and bakes the flame model. Later
        // instances reuse it.
        if(flame_model == null) {

            ResourceLocation rl = new ResourceLocation("ctb", "models/flamemodel.gz");
            CustomObjModel obj = CustomObjLoader.INSTANCE.loadModel(new CustomObjModel.ModelSettings(rl, true, true, true, false, null));

            String modelName = "obj_model_wat";

            obj.overrideTexture = new ResourceLocation("ctb", "textures/model/flame.png");

            // Baked under the same fixed name that loadModel uses for gun models.
            obj.bakeRenderableSeperate(StandaloneGeometryBakingContext.create(new ResourceLocation("ctb", modelName)));

            flame_model = obj;
            flame_model.transparent = true;
        }
    }

    /**
     * Builds every path from gunType and resourceName. For a gunType G and resourceName R the
     * model is models/guns/G/R.gz, and the texture path also inserts baseName. The baked model
     * goes into model_map, and both fire animations are stored on the gun.
     */
    public void loadModel(ItemGun gun)
    {
        ResourceLocation rl = new ResourceLocation("ctb", "models/guns/" + gun.gunType + "/" + gun.resourceName + ".gz");

        CustomObjModel obj = CustomObjLoader.INSTANCE.loadModel(new CustomObjModel.ModelSettings(rl, true, true, true, false, null));

        // Traits are applied before the texture override and bake. They supply the offsets, scales
        // and hand positions that the drawing code reads from cur_model.
        ModelTraits.SetModelTraitsFor(obj, gun);



        String modelName = "obj_model_wat";

        obj.overrideTexture = new ResourceLocation("ctb","textures/model/guns/" + gun.gunType + "/" + gun.baseName + "/" + gun.resourceName +".png");


        obj.bakeRenderableSeperate(StandaloneGeometryBakingContext.create(new ResourceLocation("ctb", modelName)));


        // Once this entry exists, m_108829_ stops calling loadModel for this resourceName.
        model_map.put(gun.resourceName, obj);


        // Both fire animations come from the same fire.anib path. The two separate readAnim calls
        // give the main and off hand their own fields.
        gun.fireAnimation = Animation.readAnim(new ResourceLocation("ctb", "animations/" + gun.gunType.toString() + "/" + gun.resourceName + "/fire.anib"));
        gun.offHandFireAnimation = Animation.readAnim(new ResourceLocation("ctb", "animations/" + gun.gunType.toString() + "/" + gun.resourceName + "/fire.anib"));


        // The hand model's texture is taken from the local player object, so this step needs that
        // player to exist at the first gun load.
        if(hand_model == null)
        {
            AbstractClientPlayer player = Minecraft.m_91087_().f_91074_;


            ResourceLocation rl2 = new ResourceLocation("ctb", "models/hand_model.obj");
            hand_model = CustomObjLoader.INSTANCE.loadModel(new CustomObjModel.ModelSettings(rl2, true, true, true, false, null));
            hand_model.overrideTexture = player.m_108560_();

            hand_model.bakeRenderableSeperate(StandaloneGeometryBakingContext.create(new ResourceLocation("ctb", "model_hand")));

        }
    }

    /**
     * Shortcut that always resets the previous animation's shapes.
     */
    public static void setAnim(InteractionHand hand, Animation animation)
    {
        setAnim(hand, animation, true);
    }

    /**
     * Before replacing a hand's animation, the old one has resetShapesFor applied to the model
     * last drawn in that hand. This is skipped when resetPrev is false or when either the old
     * animation or that model is null.
     */
    public static void setAnim(InteractionHand hand, Animation animation, boolean resetPrev)
    {
        if(hand == InteractionHand.OFF_HAND)
        {
            if(resetPrev && lanim != null && cur_lanim_model != null)
                lanim.resetShapesFor(cur_lanim_model); //to prev anim

            lanim = animation;
        }
        else
        {
            if(resetPrev && ranim != null && cur_ranim_model != null)
                ranim.resetShapesFor(cur_ranim_model); //to prev anim

            ranim = animation;
        }
    }



    /**
     * Advances the hand's animation with update(), then reacts to the flags of the current frame.
     * Changes are only persisted through the write-back at the end, because anim may be replaced
     * locally.
     */
    public static void updateAnim(Player player, InteractionHand hand)
    {
        Animation anim = (hand == InteractionHand.OFF_HAND) ? lanim : ranim;

        if(anim==null)
            return;

        anim.update();

        // Frame 0, and indices at or past length, never trigger frame actions.
        if(anim.getFrame() > 0 && anim.getFrame() < anim.length)
        {
            Frame curFrame = anim.frames.get(anim.getFrame());

            // swch frame: if the best ammo differs from the gun's loaded type, the type is
            // switched and reloadN.anib is swapped in, with N = ammoIndex + 1. For example, ammo
            // index 1 loads reload2.anib, which starts one frame behind the current frame and is
            // updated once.
            if(curFrame.swch)
            {

                ItemStack stack = player.m_21120_(hand);

                if (!stack.m_41619_() && stack.m_41720_() instanceof ItemGun)
                {
                    final ItemGun gun = (ItemGun) stack.m_41720_();

                    int invIndex = -1;

                    invIndex = gun.findBestAmmo(player, stack);

                    // When findBestAmmo returns a negative index, the branch still runs if the
                    // m_150110_().f_35937_ flag is set. It then uses a fresh stack of the last
                    // ammo_items entry.
                    if (invIndex >= 0 || player.m_150110_().f_35937_)
                    {
                        ItemStack ammoStack = (invIndex >= 0) ? player.m_150109_().f_35974_.get(invIndex) : (new ItemStack(gun.ammo_items[gun.ammo_items.length-1].get()));

                        if (ammoStack.m_41720_() instanceof ItemAmmo)
                        {
                            ItemAmmo ammo = (ItemAmmo) ammoStack.m_41720_();

                            int ammoIndex = gun.getAmmoIndex(ammo);
                            if(gun.getAmmoType(stack) != ammoIndex)
                            {
                                gun.setAmmoType(stack, ammoIndex);

                                Animation newAnim = Animation.readAnim(new ResourceLocation("ctb", "animations/" + gun.gunType.toString() + "/" + gun.resourceName + "/reload"+(ammoIndex+1)+".anib"));
                                if(newAnim != null)
                                {
                                    newAnim.reload = true;
                                    newAnim.active = true;
                                    newAnim.frame = anim.frame - 1;

                                    anim = newAnim;
                                    anim.update();
                                }
                            }
                        }
                    }

                }


            }
            // load frame: copies the ammo type and the ammo count from the ammo stack onto the
            // gun. The inventory stack gets m_41774_(1) unless the same f_35937_ flag is set.
            if(curFrame.load)
            {

                ItemStack stack = player.m_21120_(hand);

                if (!stack.m_41619_() && stack.m_41720_() instanceof ItemGun)
                {
                    final ItemGun gun = (ItemGun) stack.m_41720_();

                    int invIndex = -1;

                    invIndex = gun.findBestAmmo(player, stack);

                    if (invIndex >= 0 || player.m_150110_().f_35937_)
                    {
                        // Unlike the swch branch, the fallback stack here uses the gun's current
                        // ammo type rather than the last ammo item.
                        ItemStack ammoStack = (invIndex >= 0) ? player.m_150109_().f_35974_.get(invIndex) : (new ItemStack(gun.ammo_items[gun.getAmmoType(stack)].get()));

                        if (ammoStack.m_41720_() instanceof ItemAmmo)
                        {
                            ItemAmmo ammo = (ItemAmmo) ammoStack.m_41720_();

                            gun.setAmmoType(stack, gun.getAmmoIndex(ammo));
                            gun.setAmmoCount(stack, ammo.getAmmoCount(ammoStack));
                            if(!player.m_150110_().f_35937_)
                                ammoStack.m_41774_(1);
                        }
                    }

                }


            }


            // tryBolt frame: when the previous ammo count is zero or less, rack.anib replaces the
            // current animation through setAnim, and the old animation is also reset on
            // cur_ranim_model.
            if(curFrame.tryBolt)
            {
                ItemStack stack = player.m_21120_(hand);

                if (!stack.m_41619_() && stack.m_41720_() instanceof ItemGun)
                {
                    final ItemGun gun = (ItemGun) stack.m_41720_();

                    if(gun.getPrevAmmoCount(stack) <= 0)
                    {
                        Animation newAnim = Animation.readAnim(new ResourceLocation("ctb", "animations/" + gun.gunType.toString() + "/" + gun.resourceName + "/rack.anib"));
                        if(newAnim != null)
                        {
                            newAnim.reload = true;
                            newAnim.active = true;

                            setAnim(hand, newAnim, true);

                            if(cur_ranim_model != null)
                                anim.resetShapesFor(cur_ranim_model);
                            anim = newAnim;
                            anim.update();
                        }
                    }

                }


            }

        }

        // Needed because the swch branch swaps anim without setAnim; otherwise the reload
        // animation would be lost after this call.
        if(hand == InteractionHand.OFF_HAND)
            lanim = anim;
        else
            ranim = anim;
    }

    /**
     * Non-gun stacks draw nothing. Only third-person and first-person contexts reach drawing code,
     * so other display contexts only load and select the model. While one hand runs an active
     * reload animation, the other hand's gun is skipped.
     */
    @Override
    public void m_108829_(ItemStack stack, ItemDisplayContext transformType, PoseStack poseStack, MultiBufferSource bufferSource, int combinedLight, int combinedOverlay)
    {
        if (!(stack.m_41720_() instanceof ItemGun)) {

            return;
        }

        // 1/16, so 16 model units become 1.0 in pose space. Model offsets are multiplied by it
        // throughout.
        float scale = 0.0625f;

        ItemGun gun = (ItemGun) stack.m_41720_();


        if(!model_map.containsKey(gun.resourceName))
            loadModel(gun);

        cur_model = model_map.get(gun.resourceName);




        if(transformType == ItemDisplayContext.FIRST_PERSON_LEFT_HAND)
        {
            cur_lanim_model = cur_model;

            // The first-person left-hand gun is hidden while the main hand reloads.
            if(ranim != null && ranim.active && ranim.reload)
                return;
        }
        else
        {
            cur_ranim_model = cur_model;

            // Every other context is hidden while the off hand reloads.
            if(lanim != null && lanim.active && lanim.reload)
                return;
        }



        // Third person: two fixed rotations, a fixed offset, the model's tp offset in 1/16 units,
        // and a halving. tpscale is used if positive, otherwise scale; for example tpscale 0 and
        // scale 1.2 give a total factor of 0.6.
        if (transformType == ItemDisplayContext.THIRD_PERSON_LEFT_HAND || transformType == ItemDisplayContext.THIRD_PERSON_RIGHT_HAND)
        {
            poseStack.m_85836_();

            poseStack.m_252781_(Axis.f_252403_.m_252977_(180.0F));
            poseStack.m_252781_(Axis.f_252436_.m_252977_(90.0F));

            poseStack.m_252880_(-0.7f, -0.3f, -0.48f);

            poseStack.m_252880_(cur_model.tpOffX * scale, cur_model.tpOffY * scale, cur_model.tpOffZ * scale);


            poseStack.m_85841_(0.5f, 0.5f, 0.5f);

            float mscale = (cur_model.tpscale>0)?cur_model.tpscale:cur_model.scale;

            poseStack.m_85841_(mscale, mscale, mscale);

            InteractionHand hand = (transformType == ItemDisplayContext.THIRD_PERSON_LEFT_HAND) ? InteractionHand.OFF_HAND : InteractionHand.MAIN_HAND;


            // thirdPerson true makes renderGun skip mOff, the 1.5 enlargement and mScale, because
            // scaling was already applied here.
            renderGun(stack, gun, hand, poseStack, bufferSource, combinedLight, combinedOverlay, scale, true);

            poseStack.m_85849_();
        }
        else
            if (transformType == ItemDisplayContext.FIRST_PERSON_RIGHT_HAND || transformType == ItemDisplayContext.FIRST_PERSON_LEFT_HAND)
        {
            // Outer pose entry for first person. It is closed after the gun is drawn, at the end
            // of this branch.
            poseStack.m_85836_();


            poseStack.m_252781_(Axis.f_252403_.m_252977_(180.0F));
            poseStack.m_252781_(Axis.f_252436_.m_252977_(90.0F));

            if(transformType == ItemDisplayContext.FIRST_PERSON_RIGHT_HAND)
            {
                // The right-hand view is shifted by -0.95 on the last axis, while the left-hand
                // view stays at 0.
                poseStack.m_252880_(-0.89f, -0.29f, -0.95f);
            }
            else
            {
                poseStack.m_252880_(-0.89f, -0.29f, 0.0f);
            }


            int div = 1;

            float les = 0.25f;

            // Aiming is only used when the use key is held and no off-hand gun is flagged. It
            // applies to whichever hand is drawn.
            boolean sighted = (ClientEvents.useKeyDown && !ClientEvents.offHandGun);

            float sPosX = -0.4f + cur_model.sPosX * scale;
            float sPosY = 0.07f + cur_model.sPosY * scale;
            float sPosZ = 1.01f + cur_model.sPosZ * scale;

            // Aiming moves the gun to the model's sight point. For example, sPosX 8 gives an x of
            // 0.35 - 0.4 + 0.5 = 0.45, while the hip position always uses x 1.15, y 0.5 and z 0.
            poseStack.m_85837_(0.35 + ((sighted)?sPosX:0.8f), ((sighted)?sPosY:0.5), ((sighted)?sPosZ:0.0));

            InteractionHand hand = (transformType == ItemDisplayContext.FIRST_PERSON_LEFT_HAND) ? InteractionHand.OFF_HAND : InteractionHand.MAIN_HAND;

            // Each hand reads its own recoil pair from ClientEvents, so dual guns kick
            // independently.
            float recoil = 0, sRecoil = 0;
            if(hand == InteractionHand.OFF_HAND)
            {
                recoil = ClientEvents.lrecoil;
                sRecoil = ClientEvents.lsRecoil;
            }
            else
            {
                recoil = ClientEvents.rrecoil;
                sRecoil = ClientEvents.rsRecoil;
            }



            if(div == 2)
            {
                if(sighted)
                {
                    poseStack.m_252880_(-recoil/60.0f, 0.0f, sRecoil/40.0f);
                    poseStack.m_252781_(Axis.f_252403_.m_252977_(-recoil * (1.0f - les)));
                }
                else
                {
                    poseStack.m_252880_(-recoil/10.0f, 0.0f, sRecoil/20.0f);
                    poseStack.m_252781_(Axis.f_252403_.m_252977_(-recoil * (1.5f - les)));
                }
            }
            else
            {
                // With recoil 8 while aiming, the gun moves back 8/80 = 0.1 and tilts -6 degrees
                // (8 × 0.75). From the hip it moves 0.2 and tilts -10 degrees (8 × 1.25).
                if(sighted)
                {
                    poseStack.m_252880_(-recoil/80.0f, 0.0f, sRecoil/40.0f);
                    poseStack.m_252781_(Axis.f_252403_.m_252977_(-recoil * (1.0f - les)));
                }
                else
                {
                    poseStack.m_252880_(-recoil/40.0f, 0.0f, sRecoil/20.0f);
                    poseStack.m_252781_(Axis.f_252403_.m_252977_(-recoil * (1.5f - les)));
                }

            }


            Animation anim = null;

            // The drawn stack is attached to this hand's animation before its shapes are applied.
            if(hand == InteractionHand.OFF_HAND)
            {
                if(lanim != null)
                {
                    lanim.stack = stack;
                    anim = lanim;
                }
            }
            else
            {
                if(ranim != null)
                {
                    ranim.stack = stack;
                    anim = ranim;
                }
            }



            // Both animations are reset on cur_model before this hand's is applied. Two hands
            // holding guns with the same resourceName share one model, so the other hand's shape
            // changes must be undone first.
            if(lanim != null)
                lanim.resetShapesFor(cur_model);
            if(ranim != null)
                ranim.resetShapesFor(cur_model);

            if(anim != null)
                anim.updateShapesFor(cur_model);

            int noFireOff = ClientEvents.noFireOff;
            int noFireOffX = ClientEvents.noFireOffX;


            {
                // The second hand is hidden for handguns while noFireOff is positive. It is also
                // hidden when the other held item is a gun, unless this hand's own animation is an
                // active reload.
                boolean renderSecondHand = true;

                if(gun.gunType.isHandgun())
                {
                    if(ClientEvents.noFireOff > 0)
                    {
                        renderSecondHand = false;
                    }
                }

                if(hand == InteractionHand.MAIN_HAND)
                {

                    if(Minecraft.m_91087_().f_91074_.m_21206_().m_41720_() instanceof ItemGun)
                        if(!(ranim != null && ranim.active && ranim.reload))
                            renderSecondHand = false;

                }
                else
                {
                    if(Minecraft.m_91087_().f_91074_.m_21205_().m_41720_() instanceof ItemGun)
                        if(!(lanim != null && lanim.active && lanim.reload))
                            renderSecondHand = false;
                }

                if(renderSecondHand)
                {
                    poseStack.m_85836_();


                    // Only an animation with hand == 1 moves the second hand. Otherwise it follows
                    // the no-fire offsets like the gun.
                    if(anim != null && anim.active && anim.hand == 1)
                    {
                        animateHoldingHand(poseStack, anim, hand, gun, noFireOff, noFireOffX);
                    }
                    else
                    {
                        handleNoFireOff(poseStack, hand, gun, noFireOff, noFireOffX);
                    }

                    // renderLeftHand applies the animation's offHand offsets only when hand == 0.
                    renderLeftHand(poseStack, bufferSource, combinedLight, combinedOverlay, scale, anim);
                    poseStack.m_85849_();
                }
            }

            {
                // The gripping hand is always drawn, in its own pose entry, so its offsets don't
                // reach the gun.
                poseStack.m_85836_();

                // hand == 0 animations move this hand; renderRightHand adds offHand offsets only
                // when hand == 1.
                if(anim != null && anim.active && anim.hand == 0)
                {
                    animateHoldingHand(poseStack, anim, hand, gun, noFireOff, noFireOffX);
                }
                else
                {
                    handleNoFireOff(poseStack, hand, gun, noFireOff, noFireOffX);
                }

                renderRightHand(poseStack, bufferSource, combinedLight, combinedOverlay, scale,  anim);
                poseStack.m_85849_();
            }


            poseStack.m_85836_();

            // An active animation positions the gun with its g offsets added. Otherwise only the
            // no-fire offsets apply.
            if(anim != null && anim.active)
            {
                animateGunLocation(poseStack, anim, hand, gun, noFireOff, noFireOffX);
            }
            else
            {
                handleNoFireOff(poseStack, hand, gun, noFireOff, noFireOffX);
            }


            renderGun(stack, gun, hand, poseStack, bufferSource, combinedLight, combinedOverlay, scale, false);



            poseStack.m_85849_();

            poseStack.m_85849_();
        }
    }

    /**
     * For handguns, noFireOff becomes a roll of 1.5 degrees per unit, and the push and yaw are
     * cleared. While allowFireTime is positive, the tilt becomes ±20 by hand. For other guns,
     * noFireOff 9 pushes 9/18 × 1/16 ≈ 0.031 forward and yaws -9 degrees.
     */
    private void animateHoldingHand(PoseStack poseStack, Animation anim, InteractionHand hand, ItemGun gun, int noFireOff, int noFireOffX){
        int noFireOffZ = 0;

        if(gun.gunType.isHandgun())
        {
            noFireOffZ = noFireOff;
            noFireOffX = 0;
            noFireOff = 0;

            if(ClientEvents.allowFireTime > 0)
            {
                noFireOffX = hand==InteractionHand.OFF_HAND ? -20:20;
            }
        }

        poseStack.m_252880_(anim.posX * 0.0625f, anim.posY * 0.0625f, (anim.posZ + noFireOff/18.0f) * 0.0625f);
        poseStack.m_252781_(Axis.f_252529_.m_252977_(anim.rotX - noFireOffX));
        poseStack.m_252781_(Axis.f_252436_.m_252977_(-anim.rotY - noFireOff));
        poseStack.m_252781_(Axis.f_252403_.m_252977_(-anim.rotZ - noFireOffZ * 1.5f));
    }

    /**
     * Each hand-model object is placed with cur_model's lh values scaled by 1.8 and base angles of
     * -27, 20 and -145. When an animation with hand == 0 is active, offHand offsets are added,
     * with the Y and Z angles subtracted.
     */
    private void renderLeftHand(PoseStack poseStack, MultiBufferSource bufferSource, int combinedLight, int combinedOverlay, float scale, Animation anim)
    {
        poseStack.m_85836_();
        poseStack.m_85841_(scale, scale, scale);

        poseStack.m_252781_(Axis.f_252529_.m_252977_(180.0F));
        poseStack.m_252781_(Axis.f_252436_.m_252977_(90.0F));

        for(CustomObjModel.ModelObject obj : hand_model.getOBJObjects())
        {
            poseStack.m_85836_();

            float sc = 1.8f;

            float pX = cur_model.lhPosX * sc;
            float pY = cur_model.lhPosY * sc;
            float pZ = cur_model.lhPosZ * sc;

            float rX = -27 + cur_model.lhRotX;
            float rY = 20 + cur_model.lhRotY;
            float rZ = -145 + cur_model.lhRotZ;

            if(anim != null && anim.active && anim.hand == 0)
            {
                pX += anim.offHandPosX;
                pY += anim.offHandPosY;
                pZ += anim.offHandPosZ;

                rX += anim.offHandRotX;
                rY -= anim.offHandRotY;
                rZ -= anim.offHandRotZ;
            }

            rX/= rotFix;
            rY/= rotFix;
            rZ/= rotFix;

            // Axes are swapped: the model's Z goes first, Y is negated and X goes last. The same
            // order is used for gun parts.
            poseStack.m_252880_(pZ, -pY, pX);

            // Zero angles skip their rotation. The Z, Y, X order matches renderGun's part
            // rotations.
            if(rZ != 0.0F)
                poseStack.m_252781_(Axis.f_252529_.m_252977_(rZ * 57.295776F));
            if(rY != 0.0F)
                poseStack.m_252781_(Axis.f_252436_.m_252977_(-rY * 57.295776F));
            if(rX != 0.0F)
                poseStack.m_252781_(Axis.f_252403_.m_252977_(rX * 57.295776F));

            poseStack.m_85841_(sc, sc, sc);

            obj.render(poseStack, bufferSource, combinedLight, combinedOverlay);

            poseStack.m_85849_();
        }
        poseStack.m_85849_();
    }

    /**
     * Mirrors renderLeftHand with rh values, scale 1.5, a -90 base on Z and all animation offsets
     * added. These apply only when the animation's hand == 1.
     */
    private void renderRightHand(PoseStack poseStack, MultiBufferSource bufferSource, int combinedLight, int combinedOverlay, float scale, Animation anim)
    {
        poseStack.m_85836_();
        poseStack.m_85841_(scale, scale, scale);

        poseStack.m_252781_(Axis.f_252529_.m_252977_(180.0F));
        poseStack.m_252781_(Axis.f_252436_.m_252977_(90.0F));

        for(CustomObjModel.ModelObject obj : hand_model.getOBJObjects())
        {
            poseStack.m_85836_();

            float sc = 1.5f;

            float pX = cur_model.rhPosX * sc;
            float pY = cur_model.rhPosY * sc;
            float pZ = cur_model.rhPosZ * sc;

            float rX = 0.0F + cur_model.rhRotX;
            float rY = 0.0F + cur_model.rhRotY;
            float rZ = -90.0F + cur_model.rhRotZ;

            if(anim != null && anim.active && anim.hand == 1)
            {
                pX += anim.offHandPosX;
                pY += anim.offHandPosY;
                pZ += anim.offHandPosZ;

                rX += anim.offHandRotX;
                rY += anim.offHandRotY;
                rZ += anim.offHandRotZ;
            }

            rX/= rotFix;
            rY/= rotFix;
            rZ/= rotFix;

            poseStack.m_252880_(pZ, -pY, pX);

            if(rZ != 0.0F)
                poseStack.m_252781_(Axis.f_252529_.m_252977_(rZ * 57.295776F));
            if(rY != 0.0F)
                poseStack.m_252781_(Axis.f_252436_.m_252977_(-rY * 57.295776F));
            if(rX != 0.0F)
                poseStack.m_252781_(Axis.f_252403_.m_252977_(rX * 57.295776F));

            poseStack.m_85841_(sc, sc, sc);

            obj.render(poseStack, bufferSource, combinedLight, combinedOverlay);

            poseStack.m_85849_();
        }
        poseStack.m_85849_();
    }

    /**
     * Placement used when no animation is active. Handguns tilt ±20 by hand while allowFireTime is
     * positive, otherwise they roll -1.5 degrees per noFireOff unit and ignore noFireOffX. Other
     * guns get the same push, tilt and yaw as animateHoldingHand with zero animation values.
     */
    private void handleNoFireOff(PoseStack poseStack, InteractionHand hand, ItemGun gun, int noFireOff, int noFireOffX)
    {
        if(gun.gunType.isHandgun())
        {
            if(ClientEvents.allowFireTime > 0)
            {
                poseStack.m_252781_(Axis.f_252529_.m_252977_(hand==InteractionHand.OFF_HAND ? 20.0f:-20.0f));
            }
            else
            {
                poseStack.m_252781_(Axis.f_252403_.m_252977_(-noFireOff * 1.5f));
            }
        }
        else
        {

            poseStack.m_252880_(0f, 0f, noFireOff/18.0f * 0.0625f);
            poseStack.m_252781_(Axis.f_252529_.m_252977_(-noFireOffX));

            poseStack.m_252781_(Axis.f_252436_.m_252977_(-noFireOff));
        }
    }

    /**
     * Same as animateHoldingHand, except the gun-only g position and rotation are added to the
     * shared animation pose.
     */
    private void animateGunLocation(PoseStack poseStack, Animation anim, InteractionHand hand, ItemGun gun, int noFireOff, int noFireOffX){
        int noFireOffZ = 0;

        if(gun.gunType.isHandgun())
        {
            noFireOffZ = noFireOff;
            noFireOffX = 0;
            noFireOff = 0;

            if(ClientEvents.allowFireTime > 0)
            {
                noFireOffX = hand==InteractionHand.OFF_HAND ? -20:20;
            }
        }

        poseStack.m_252880_((anim.posX + anim.gPosX) * 0.0625f, (anim.posY + anim.gPosY) * 0.0625f, (anim.posZ + anim.gPosZ + noFireOff/18.0f) * 0.0625f);
        poseStack.m_252781_(Axis.f_252529_.m_252977_((anim.rotX + anim.gRotX) - noFireOffX));
        poseStack.m_252781_(Axis.f_252436_.m_252977_(-(anim.rotY + anim.gRotY) - noFireOff));
        poseStack.m_252781_(Axis.f_252403_.m_252977_(-(anim.rotZ + anim.gRotZ)- noFireOffZ * 1.5f));
    }

    /**
     * First person applies mOff and a 1.5 enlargement before the flame, so the flame shares them,
     * and applies mScale only afterwards. Model parts are then filtered by the stack's ammo state.
     */
    private void renderGun(ItemStack stack, ItemGun gun, InteractionHand hand, PoseStack poseStack, MultiBufferSource bufferSource, int combinedLight, int combinedOverlay, float scale, boolean thirdPerson){

        //scale
        float mScale = cur_model.scale;
        float mOffX = cur_model.mOffX;
        float mOffY = cur_model.mOffY;
        float mOffZ = cur_model.mOffZ;

        if(!thirdPerson)
        {
            poseStack.m_252880_(mOffX * scale, mOffY * scale, mOffZ * scale);

            poseStack.m_85841_(1.5f, 1.5f, 1.5f);
        }

        // The flame is drawn only while this hand's showFlame counter is positive.
        if(flame_model != null)
        if(hand==InteractionHand.OFF_HAND ? ClientEvents.lshowFlame > 0 : ClientEvents.rshowFlame > 0)
        {

            RenderSystem.enableBlend();
            // Blending with half alpha is set for the flame. The shader color is restored only at
            // the end of this method, after all parts are drawn.
            RenderSystem.blendFunc(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA);

            poseStack.m_85836_();


            RenderSystem.setShaderColor(1.0F, 1.0F, 1.0F, 0.5F);


            float invScale = 1.0f;
            if(!thirdPerson)
            {
                // In first person, mScale has not yet been applied to the pose, so the flame
                // position is multiplied by it to reach the scaled model's muzzle. The flame's
                // size itself is not scaled by it.
                invScale = mScale;
            }


            poseStack.m_85841_(1f*scale, 1f*scale, 1f*scale);

            // The flame's Y, Z and X values are applied negated, in that order, before the fixed
            // rotations.
            poseStack.m_252880_(-cur_model.flamePosY*invScale, -cur_model.flamePosZ*invScale, -cur_model.flamePosX*invScale);


            poseStack.m_252781_(Axis.f_252529_.m_252977_(180.0F));
            poseStack.m_252781_(Axis.f_252436_.m_252977_(90.0F));


            // Handguns get a flame of scale 3, all other gun types 5.
            float flameScale = gun.gunType.isHandgun() ? 3.0f:5.0f;


            poseStack.m_85841_(flameScale, flameScale, flameScale);

            for (CustomObjModel.ModelObject obj : flame_model.getOBJObjects())
            {
                // A fixed light value replaces combinedLight, so the flame does not follow the
                // surrounding light.
                obj.render(poseStack, bufferSource, 15728880, combinedOverlay);
            }

            poseStack.m_85849_();
        }

        if(!thirdPerson)
        {
            poseStack.m_85841_(mScale, mScale, mScale);
        }

        poseStack.m_85841_(scale, scale, scale);

        poseStack.m_252781_(Axis.f_252529_.m_252977_(180.0F));
        poseStack.m_252781_(Axis.f_252436_.m_252977_(90.0F));

        int ammoType = gun.getAmmoType(stack);
        int ammoCount = gun.getAmmoCount(stack);

        for(CustomObjModel.ModelObject obj : cur_model.getOBJObjects())
        {
            // Parts with a negative ammoType are always drawn. Others are drawn only when their
            // type matches the stack's ammo type.
            if(obj.ammoType >= 0)
            {
                if(ammoType != obj.ammoType)
                    continue;
            }

            // A part with a positive count needs at least that many rounds loaded. For example, a
            // count-3 part hides when 2 rounds remain.
            if(obj.getAmmoCount() > 0)
            {
                if(ammoCount < obj.getAmmoCount())
                    continue;
            }

            poseStack.m_85836_();

            // Moves to the part's rotation point with the same axis swap. The offset is applied
            // before the rotations and undone after them, so the part turns about its offset
            // pivot. Angles are in radians and are converted with 57.295776.
            poseStack.m_252880_(obj.rotationPointZ, -obj.rotationPointY, obj.rotationPointX);



            poseStack.m_252880_(-obj.offsetX, obj.offsetZ, -obj.offsetY);

            if (obj.rotateAngleZ != 0.0F)
                poseStack.m_252781_(Axis.f_252529_.m_252977_(obj.rotateAngleZ * 57.295776F));
            if (obj.rotateAngleY != 0.0F)
                poseStack.m_252781_(Axis.f_252436_.m_252977_(-obj.rotateAngleY * 57.295776F));
            if (obj.rotateAngleX != 0.0F)
                poseStack.m_252781_(Axis.f_252403_.m_252977_(obj.rotateAngleX * 57.295776F));

            poseStack.m_252880_(obj.offsetX, -obj.offsetZ, obj.offsetY);

            obj.render(poseStack, bufferSource, combinedLight, combinedOverlay);

            poseStack.m_85849_();

        }

        // Restores full opacity after the flame's half alpha.
        RenderSystem.setShaderColor(1.0F, 1.0F, 1.0F, 1.0F);
    }
}
