/*
 * Carries a sound event from the server and plays it on the client, either at the local player or,
 * for gun and artillery shots, at a sent position. The handler queues doMessage on the client
 * thread, which resolves the sender entity from its id and then branches three ways: "anthem" only
 * resets CTBClientTicker.anthemTimer, position-less sounds play at the local player, and shots
 * pick a near or distant sound by their distance to the local player. Shots also set a
 * muzzle-flame value on the shooter unless the weapon is suppressed.
 */
package ctb.packet.client;

import ctb.CTBClientTicker;
import ctb.ctbplayer.CTBPlayer;
import ctb.entity.EntitySoldier;
import ctb.handlers.CTBDataHandler;
import ctb.handlers.gamemodes.Position;
import ctb.items.ItemGun;
import ctb.loading.Settings;
import ctb.loading.SoundLoader;

import io.netty.buffer.ByteBuf;

import net.minecraft.client.Minecraft;
import net.minecraft.client.audio.ISound;
import net.minecraft.client.audio.PositionedSoundRecord;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.common.network.ByteBufUtils;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class PacketSoundClient implements IMessage {

	private String sName;
	public String airsoftName = "rifle";
	private EntityLivingBase sentFrom;
	private int sID;
	
	public boolean artySound = false;
	public boolean gunSound = false;
	
	public double x;
	public double y;
	public double z;
	public float pitch;

	public boolean dualWield = false;
    public int ammo = 0;

	
    /**
     * Needed so the network layer can build an empty instance before calling fromBytes.
     */
    public PacketSoundClient() { }

    public PacketSoundClient(final String soundName, final EntityLivingBase sender)
    {
        // sID stays 0 when sender is null, so the receiver looks up entity id 0.
        this.sName = soundName;
        if(sender != null)
        	this.sID = sender.func_145782_y();
    }
    
    public PacketSoundClient(final String soundName)
    {
        this.sName = soundName;
    }
	
	@Override
	public void fromBytes(ByteBuf buf) {
		// The read order must match toBytes field for field, including the conditional position
		// block, or every later field is misread.
		this.sName = ByteBufUtils.readUTF8String(buf);
		this.gunSound = buf.readBoolean();
		this.artySound = buf.readBoolean();
		// Position is only sent for gun and artillery sounds
		if(gunSound || artySound){
			this.x = buf.readDouble();
			this.y = buf.readDouble();
			this.z = buf.readDouble();
		}
		this.sID = buf.readInt();
		this.pitch = buf.readFloat();
		dualWield = buf.readBoolean();
		ammo = buf.readInt();
		this.airsoftName = ByteBufUtils.readUTF8String(buf);
	}

	@Override
	public void toBytes(ByteBuf buf) {
		ByteBufUtils.writeUTF8String(buf, this.sName);
		buf.writeBoolean(this.gunSound);
		buf.writeBoolean(this.artySound);
		if(gunSound || artySound){
	        buf.writeDouble(this.x);
	        buf.writeDouble(this.y);
	        buf.writeDouble(this.z);
		}
        buf.writeInt(this.sID);
        buf.writeFloat(this.pitch);
        buf.writeBoolean(this.dualWield);
        buf.writeInt(this.ammo);
        ByteBufUtils.writeUTF8String(buf, this.airsoftName);
	}
	
	public static class Handler implements IMessageHandler<PacketSoundClient,IMessage> {

		@Override
		public IMessage onMessage(final PacketSoundClient message, MessageContext ctx) {
			// Work is queued through func_152344_a so doMessage runs on the game thread rather
			// than the network thread.
			if(ctx.side == Side.CLIENT) {
				Minecraft.func_71410_x().func_152344_a(new Runnable() {
					@Override
                    public void run() {
						doMessage(message);
					}
				});
			}
			// A null reply means no answer is sent back.
			return null;
		}
		
        @SideOnly(Side.CLIENT)
        public void doMessage(PacketSoundClient message) {
        	Minecraft mc = Minecraft.func_71410_x();
            EntityPlayer player = mc.field_71439_g;
            // sentFrom stays null when the id matches no entity or a non-living one, which skips
            // the flame step below.
            if(Minecraft.func_71410_x().field_71441_e.func_73045_a(message.sID) instanceof EntityLivingBase) message.sentFrom = (EntityLivingBase)Minecraft.func_71410_x().field_71441_e.func_73045_a(message.sID);
            if(message.sName.equalsIgnoreCase("anthem")){
            	CTBClientTicker.anthemTimer = 0;
            	return;
            }
            // For position-less sounds, "levelup" maps to the fixed ctb:levelup event at volume
            // 100, and any other name is looked up as given and played at the player's block
            // position.
            if(player != null && (!message.gunSound && !message.artySound)){
                if(message.sName.equalsIgnoreCase("levelup")){
                	player.func_184185_a(SoundLoader.getSoundEvent("ctb:levelup"), 100F, 1F);
                }
                else {
                	player.field_70170_p.func_184133_a(player, new BlockPos(player), SoundLoader.getSoundEvent(message.sName), SoundCategory.PLAYERS, 1.0F, 1.0F);
                }
            }
            else {
            	// The local player's own gun shots are skipped here, while artillery sounds from
            	// the same player still play.
            	if(Minecraft.func_71410_x().field_71439_g == message.sentFrom && message.gunSound) return;
            	if(message.gunSound || message.artySound){
            		if(message.sentFrom != null){
	            		if(message.sentFrom.func_184614_ca().func_77973_b() instanceof ItemGun){
	            			ItemGun gun = (ItemGun)message.sentFrom.func_184614_ca().func_77973_b();
	            			// This unbraced if governs the whole player/soldier branch below, so
	            			// the flame is set only when neither the gun stats nor the barrel from
	            			// getBarrel mark it suppressed.
	            			if(!gun.stats.suppressed && (gun.getBarrel(message.sentFrom.func_184614_ca()) == null || !gun.getBarrel(message.sentFrom.func_184614_ca()).suppressor))
		            		if(message.sentFrom instanceof EntityPlayer){
		            			CTBPlayer.get((EntityPlayer)message.sentFrom).showFlame = 1F;
		            		} else if(message.sentFrom instanceof EntitySoldier){
		            			((EntitySoldier)message.sentFrom).showFlame = 1;
		            		}
	            		}
            		} 
            		Position pos = new Position(message.x, message.y, message.z);
            		// Distance is measured from the local player to the sent x, y, z, not to the
            		// sender entity.
            		double dist = CTBDataHandler.distBetween(player, pos);
            		// Beyond 70 blocks, unsuppressed shots play "ctb:" + airsoftName + "Dist" with
            		// no attenuation, and suppressed ones play nothing.
            		if(dist > 70){
            			boolean suppressed = message.sName.contains("Suppressed");
            			if(!suppressed){
                			// Several names fold onto shared ones first, so "lmg" yields
                			// ctb:mgDist and "shotgun" yields ctb:rifleDist.
                			if(message.airsoftName.equals("flamethrower") || message.airsoftName.equals("rocket") || message.airsoftName.equals("shotgun")) message.airsoftName = "rifle";
                			if(message.airsoftName.equals("revolver")) message.airsoftName = "pistol";
                			if(message.airsoftName.equals("lmg")) message.airsoftName = "mg";
                        	// The (int) casts truncate toward zero, so x = -3.7 becomes -3.
                        	Minecraft.func_71410_x().func_147118_V().func_147682_a(new PositionedSoundRecord(SoundLoader.getSoundEvent("ctb:" + message.airsoftName + "Dist").func_187503_a(), SoundCategory.PLAYERS, 1.0F, 1.0F, false, 0, ISound.AttenuationType.NONE, (int)message.x, (int)message.y, (int)message.z));
                			}
            		} else {
            			boolean suppressed = message.sName.contains("Suppressed");
            			// volume is used only by the airsoft branch: 4 normally, 2 when the sound
            			// name contains "Suppressed".
            			int volume = 4;
            			if(suppressed) volume = 2;
            			if(Settings.airsoft_mode){
                        	Minecraft.func_71410_x().func_147118_V().func_147682_a(new PositionedSoundRecord(SoundLoader.getSoundEvent("ctb:airsoft_" + message.airsoftName + "_fire"), SoundCategory.PLAYERS, volume, 1.0F, (int)message.x, (int)message.y, (int)message.z));

            			} else {
	            			// Outside airsoft mode the near shot plays the sent sound name at
	            			// volume 1 with no attenuation.
	            			Minecraft.func_71410_x().func_147118_V().func_147682_a(new PositionedSoundRecord(SoundLoader.getSoundEvent(message.sName).func_187503_a(), SoundCategory.PLAYERS, 1.0F, 1.0F, false, 0, ISound.AttenuationType.NONE, (int)message.x, (int)message.y, (int)message.z));
            			}
            		}
            	}
            }
        }
	}

}
