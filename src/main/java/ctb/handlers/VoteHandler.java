/*
 * Runs map votes on the server. startVote builds a ballot of up to twelve maps from settings files
 * in the save's ctb/maps folder, opens voting, and broadcasts the ballot with a 400-tick
 * countdown. While a vote runs, vote() counts picks by ballot index and rebroadcasts the tallies,
 * and tick() counts down and announces the whole seconds left. When the count runs out, tick()
 * picks a winner, passes it to CTBServerTicker.loadMap and resets the game. Ballot names, their
 * game types and the vote counts line up by index.
 */
package ctb.handlers;

import ctb.CTB;
import ctb.CTBServerTicker;
import ctb.entity.EntityCTBZombie;
import ctb.entity.EntitySoldier;
import ctb.packet.client.PacketOpenGuiClient;
import ctb.packet.client.PacketVoteClient;

import java.io.File;
import java.io.FileInputStream;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Random;

import net.minecraft.entity.Entity;
import net.minecraft.nbt.CompressedStreamTools;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.World;
import net.minecraftforge.common.DimensionManager;
import net.minecraftforge.fml.common.FMLCommonHandler;

public class VoteHandler {
	
	public boolean voting = false;

	/**
	 * Tally per ballot index, replaced with a zeroed array at each startVote; vote() only touches
	 * indices below maps.size().
	 */
	public int[] votes = new int[17];

	/**
	 * Countdown in ticks: startVote sets it to 400 and each tick() call lowers it by one.
	 */
	private int voteTime = 0;

	/**
	 * Names of maps that won earlier votes; startVote empties it when fewer than mapCount eligible
	 * files would be left unseen.
	 */
	public ArrayList<String> seenMaps = new ArrayList<String>();
	/**
	 * Rebuilt by each startVote; maps and gamemodes are filled together, so each listed name has
	 * its game type at the same index.
	 */
	private ArrayList<String> maps = new ArrayList<String>();
	private ArrayList<String> gamemodes = new ArrayList<String>();
	private ArrayList<String> pics = new ArrayList<String>();

	public boolean isVoting(){
		return voting;
	}

	public void tick(World world){
		voteTime--;
		// Broadcasts whole seconds left each time the count reaches a multiple of 20, so 380 ticks
		// sends 19. Zero is skipped here and sent once the result is applied.
		if(voteTime % 20 == 0 && voteTime != 0)
			CTB.ctbChannel.sendToAll(new PacketVoteClient((byte)1, voteTime / 20));
		if(voteTime <= 0){
			Random rand = new Random();
			CTB.ctbChannel.sendToAll(new PacketOpenGuiClient(-1));
			CTBServerTicker.winner = 0;
			int highest = -1;
			int topVotes = -1;
			ArrayList<Integer> winners = new ArrayList<Integer>();
			// Strict greater-than keeps the first index with the top count. Equal counts collect
			// in winners for a random pick, except index 8 and indices past the maps, which never
			// join a tie.
			for(int i = 0; i < votes.length; i++){
				if(votes[i] > topVotes){
					highest = i;
					topVotes = votes[i];
					winners.clear();
				} else {
					if(votes[i] == topVotes && i != 8 && i < maps.size()){
						if(!winners.contains(highest)){
							winners.add(highest);
						}
						winners.add(i);
					}
				}
			}

			// With no votes and twelve maps, index 0 sets the top count of zero and indices 1 to 7
			// and 9 to 11 tie with it, so the winner is drawn at random from those eleven.
			if(!winners.isEmpty()){
				highest = winners.get(rand.nextInt(winners.size()));
			}

			CTBServerTicker.resetBlocks();
			
			// An empty ballot only restarts the current map.
			if(maps.isEmpty()){
				CTBServerTicker.resetGame(world);
				CTBServerTicker.sendMessage("Map restarted!", TextFormatting.GREEN);
				return;
			}
			
			//Map
			if(highest == -1)
				highest = rand.nextInt(6);
			// An index past the ballot loads nothing, and the current map is restarted instead.
			if(highest < maps.size()){
				String name = maps.get(highest);
				seenMaps.add(name);
				CTBServerTicker.loadMap(name, true);
			} else
				CTBServerTicker.sendMessage("Map restarted!", TextFormatting.GREEN);

			voting = false;

			CTBServerTicker.resetGame(world);

			CTB.ctbChannel.sendToAll(new PacketVoteClient((byte)1, 0));
		}
	}

	public void stopVoting(){
		voting = false;
	}

	public void startVote(){
		MinecraftServer server = FMLCommonHandler.instance().getMinecraftServerInstance();

		maps.clear();
		pics.clear();
		gamemodes.clear();
		// Calls func_70106_y on every EntitySoldier and EntityCTBZombie in the server world's
		// field_72996_f before the ballot is built.
		for(int i = 0; i < server.func_130014_f_().field_72996_f.size(); i++){
			Entity e = server.func_130014_f_().field_72996_f.get(i);
			if(e instanceof EntitySoldier || e instanceof EntityCTBZombie) {
				e.func_70106_y();
			}
		}

		votes = new int[17];

		//Find Maps - Start
		String fileName = "/ctb/maps";
		File dir = DimensionManager.getCurrentSaveRootDirectory();

		final File folder = new File(dir, fileName);
		folder.mkdirs();
		// listFiles returns null when the folder cannot be listed; that skips the random draw and
		// leaves only the showcased maps.
		File[] fls = folder.listFiles();
		
		// showcase-specific
		String[] showcasedMaps = {"westerplatte","krojanty","nowogrod","szack"};
		
		LocalDate currentDate = LocalDate.now();
		LocalDate targetDate = LocalDate.of(2025, 9, 1);
		// Showcased maps are used only up to and including a fixed cutoff date. They then fill
		// four of the twelve ballot slots, and the random draw takes the other eight.
		boolean useShowcasedMaps = !currentDate.isAfter(targetDate);
		int playerCount = server.func_71233_x();

		if (fls != null)
		{

			ArrayList<File> classic = new ArrayList<File>();
			
			for (File f: Arrays.asList(fls))
			{
				String name = f.getName();
				// Only names ending in _settings.dat and not containing _old are considered,
				// compared without regard to case.
				if(name.toUpperCase().endsWith("_SETTINGS.DAT") && !name.toUpperCase().contains("_OLD")){
					try{
						NBTTagCompound compound = CompressedStreamTools.func_74796_a(new FileInputStream(f));
						int matchTimer = CTBDataHandler.readMatchTimer(compound);
						// A file qualifies when its match timer is 0 to 1499 and either
						// playerCount is at least 10 or the map is not a warzone or frontline map
						// short of players. The minimum is the stored count, or 10 for frontline
						// and 7 for warzone when the stored count is 0. With 8 players, a warzone
						// map storing 0 qualifies but a frontline one does not.
						if(matchTimer >= 0 && matchTimer < 1500){
							if(playerCount >= 10 || !((CTBDataHandler.readType(compound).equalsIgnoreCase("warzone") || CTBDataHandler.readType(compound).equalsIgnoreCase("frontline")) && playerCount < (CTBDataHandler.readRequiredPlayerCount(compound) == 0 ? (CTBDataHandler.readType(compound).equalsIgnoreCase("frontline") ? 10 : 7) : CTBDataHandler.readRequiredPlayerCount(compound))) )
								classic.add(f);
						}
					}catch(Exception e){
						// A settings file that fails to read is logged and left off the list of
						// candidates.
						e.printStackTrace();
					}
				}
			}
			
			int mapCount = useShowcasedMaps ? 8 : 12;

			if(!classic.isEmpty()){
				// Example: with 15 eligible files, 5 seen maps and 12 wanted, only 10 are unseen,
				// which is fewer than 12, so the seen list is cleared.
				if((classic.size() - seenMaps.size()) < mapCount){
					seenMaps.clear();
				}

				while(maps.size() < mapCount && !classic.isEmpty()){
					int tries = 0;
					Random rand = new Random();
					File f = classic.get(rand.nextInt(classic.size()));
					String name = f.getName().toLowerCase().replace("_settings.dat", "");
					// The inner loop always redraws at least once. It then keeps redrawing while
					// the drawn name is already on the ballot, and stops after 50 counted tries.
					while((tries == 0 || maps.contains(name)) && tries < 50){
						f = classic.get(rand.nextInt(classic.size()));
						name = f.getName().toLowerCase().replace("_settings.dat", "");
						if(seenMaps.contains(name))
							tries++;
						else{
							// Omaha maps get rerolled half of the time without counting as a try
							if(!name.contains("omaha") || rand.nextInt(2) == 0)
								tries++;
						}
					}
					
					try{
						NBTTagCompound compound = CompressedStreamTools.func_74796_a(new FileInputStream(f));
						String type = CTBDataHandler.readType(compound);

						// Zombie survival maps are left out of this vote's draw when more than 12 players
						// are in the world, and the outer loop draws again while maps remain.
						if(type.equalsIgnoreCase("ZombieSurv") && server.func_130014_f_().field_73010_i.size() > 12) {
							//Skipping this map since it is zombie breakout and there is too many players in the server
							classic.remove(f);
						} else {
							maps.add(name);
							gamemodes.add(type);
						}
					}
					catch(Exception exception)
					{
						System.out.println("<<<ERROR>>> Map Voting - Failed to read map: " + f.getName());
					}
					
				}
			}

		}
		
		// showcase-specific
		if(useShowcasedMaps) {
			for(int i = 0; i < showcasedMaps.length; i++) {
				String name = showcasedMaps[i];
				// Showcased maps are read by fixed name from the same folder and added after the
				// random draw. One that cannot be read is logged and skipped.
				File f = new File(dir, fileName + "/" + name + "_settings.dat");
				try {
					NBTTagCompound compound = CompressedStreamTools.func_74796_a(new FileInputStream(f));
					String type = CTBDataHandler.readType(compound);
					maps.add(name);
					gamemodes.add(type);
				} catch (Exception e) {
					System.out.println("<<<ERROR>>> Map Voting - Failed to read map: " + f.getName());
				}
			}
		}

		// When there are no maps at all, the blocks and the game are reset and voting never opens.
		if(maps.isEmpty()){
			CTBServerTicker.resetBlocks();
			CTBServerTicker.resetGame(server.func_130014_f_());
			return;
		}

		voting = true;

		// Sends the full ballot first, then the opening countdown of voteTime / 20 seconds, which
		// is 20 here.
		CTB.ctbChannel.sendToAll(new PacketVoteClient(CTBServerTicker.winner, maps, gamemodes, votes));
		voteTime = 400;
		CTB.ctbChannel.sendToAll(new PacketVoteClient((byte)1, voteTime / 20));

		CTBServerTicker.resetBlocks();
	}

	/** A player's vote for the listed map at that index, taken while a vote runs; everyone gets the new counts. */
	public void vote(int map){
		if(voting && map >= 0 && map < maps.size()){
			votes[map]++;
			sendVoteData();
		}
	}

	public void sendVoteData(){
		CTB.ctbChannel.sendToAll(new PacketVoteClient(CTBServerTicker.winner, maps, gamemodes, votes));
	}

}
