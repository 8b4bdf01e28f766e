/*
 * Loads and plays keyframed first-person pose animations described in text resources. readAnim
 * parses a file line by line into Frame objects carrying pose values, flags, per-part SavedQuad
 * offsets and per-frame sound names. Each call to update moves the float frame cursor by speed,
 * forward or back, plays a frame's sound once, and writes the hand, off-hand and gun pose into the
 * public fields, blending linearly across skip frames between the nearest keyframes. update also
 * stores the current, previous and next frames and the blend factor, which resetShapesFor and
 * updateShapesFor then apply to the named parts of a CustomObjModel, so update has to run first.
 */
package ctb.renders.anim;

import ctb.init.SoundLoader;
import ctb.items.ItemGun;
import ctb.renders.CustomObjModel;
import ctb.renders.CustomObjModel.ModelObject;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Optional;
import java.util.Random;

import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.resources.Resource;
import net.minecraft.world.item.ItemStack;

public class Animation {

	/**
	 * Set by readAnim to the frame count, taken after HOLD animations drop their last frame.
	 */
	public int length;
	/**
	 * Parsed from a "Hand:" line as a double and truncated, so "Hand: 1.9" gives 1.
	 */
	public int hand;
	
	public ArrayList<Frame> frames = new ArrayList<Frame>();
	
	/**
	 * Playback cursor, fractional when speed is not 1; getFrame truncates it, so with speed 0.5
	 * each frame is applied on two updates in a row.
	 */
	public float frame = 0;
	/**
	 * Index of the last frame whose header line contains SWITCH.
	 */
	public float swch = 0;
	public boolean boltBack = false;
	public boolean suicide = false;
	public boolean holster = false;
	
	/**
	 * update does nothing while this is false; it turns false once playback runs off the end it is
	 * heading for, unless hold keeps a forward animation going.
	 */
	public boolean active = false;
	public boolean swinging = false;
	public boolean overhead = false;
	public boolean gl = false;
	public boolean hold = false;
	
	public float gPosX, gPosY, gPosZ;
	public float gRotX, gRotY, gRotZ;
	
	public float posX, posY, posZ;
	public float offHandPosX, offHandPosY, offHandPosZ;
	public float rotX, rotY, rotZ;
	
	public float offHandRotX, offHandRotY, offHandRotZ;

	/**
	 * Maps a frame index to a sound name, played through SoundLoader under the gun's baseName
	 * followed by the lowercased name.
	 */
	public HashMap<Integer, String> sounds = new HashMap<Integer, String>();
	
	public boolean reload = false;
	/**
	 * Set by a STATIC line: the cursor never moves, and resetShapesFor leaves parts untouched.
	 */
	public boolean stic = false;
	public String path = "";
	public boolean retracting = false;
	public boolean runAn;
	public float speed = 1.0f;
	/** The stack being drawn: 1.12.2's type, as the 1.12.2 renderers set it too (a 1.20.1 stack is one). */
	public net.minecraft.item.ItemStack stack = ItemStack.f_41583_;
	/**
	 * 0 by default, 1 for NO-Y HIP, 2 for NO-Y SIGHT; a line holding both ends at 2 because that
	 * check runs last.
	 */
	public int noY = 0;
	public boolean jammed = false;
	
	/**
	 * Redrawn from [0, 1) on each update, so every part of a RAND frame is scaled by the same
	 * factor within one update.
	 */
	private float randFloat = 0;
	/** The frame whose sound played last, so a frame held for several updates plays it once. */
	private int soundFrame = -1;
	
	public void buildAnimation() {
		
	}
	
	/**
	 * Returns the list size after adding, which is the 1-based position of the new frame.
	 */
	protected int addFrame(Frame frame) {
		frames.add(frame);
		return frames.size();
	}
	
	/**
	 * Filler frames are skip frames, so update blends the pose across them from the keyframes on
	 * either side.
	 */
	protected void addFillerFrames(int count) {
		for(int i = 0;i<count;i++) {
			Frame frame = new Frame();
			frame.skip = true;
			addFrame(frame);
		}
	}
	
	/**
	 * Written by update each time it applies a frame and read by the shape methods; curFrame stays
	 * null until then, so those methods do nothing before the first applied frame.
	 */
	Frame curFrame, pF, nF;
	double dm;

	
	public void update() {
		
		Random rand = new Random();
		randFloat = rand.nextFloat();
		
	if(active) {
		// A retracting animation runs down to frame 1, from the last frame at most, a forward one up
		// to the last frame. Once past either end it goes to the stop handling below.
		if(retracting && getFrame() >= frames.size()) {frame = frames.size() - 1;}
		if((retracting)?(getFrame() > 0):(getFrame() < frames.size())) {
			
			// soundFrame stops a sound from repeating while the truncated cursor stays on the same
			// frame across several updates.
			if(sounds.containsKey(getFrame()) && soundFrame != getFrame()) {
			// The sound plays only once stack has been given something other than its initial
			// value and its item is an ItemGun.
			if(stack != ItemStack.f_41583_) {
			String sName = sounds.get(getFrame());
				if(stack.func_77973_b() instanceof ItemGun) {
						ItemGun gun = (ItemGun)stack.func_77973_b();
						sName = sName.toLowerCase();
						soundFrame = getFrame();
						Minecraft.m_91087_().f_91074_.m_216990_(SoundLoader.getSound(gun.baseName+sName));
						}
				}
			}
			
			Frame curFrame = frames.get(getFrame());
			// pF starts at frame 0 with ind2 at 0, so frame 0 still acts as the previous keyframe
			// even though the backward search stops before index 0.
			Frame pF = frames.get(0);
			Frame nF = curFrame;
				
			float ind = getFrame();
			
			float ind2 = 0;
				
			if(curFrame.skip) {
				// Walks back to the nearest non-skip frame above index 0, whose index becomes
				// ind2.
				for(int x = getFrame() - 1;x > 0; x--) {
					if(!frames.get(x).skip) {
						pF = frames.get(x);
						ind2 = x;
							break;
					}
				}
				
				// Walks forward to the nearest non-skip frame; if none is left, nF stays the
				// current frame and ind the current index.
				for(int x = getFrame();x < frames.size(); x++) {
					if(!frames.get(x).skip) {
						nF = frames.get(x);
						ind = x;
						break;
					}
				}
			}
			
			float fm = getFrame();
			fm-= ind2;
			ind-= ind2;
			// Blend factor from previous to next keyframe. Keyframes at 2 and 5 with the cursor on
			// 3 give fm = 1, ind = 3, dm = 1/3. It is computed from the truncated frame, so it
			// moves in whole-frame steps.
			float dm = ((ind > 0)?(fm/ind):1);
			if(curFrame.skip) {
				// Linear blend: pF.rotX = 30, nF.rotX = 0 and dm = 1/3 give 30 - 30/3 = 20.
				rotX = pF.rotX-((pF.rotX-nF.rotX)*dm);
				rotY = pF.rotY-((pF.rotY-nF.rotY)*dm);
				rotZ = pF.rotZ-((pF.rotZ-nF.rotZ)*dm);
				
				posX = pF.posX-((pF.posX-nF.posX)*dm);
				posY = pF.posY-((pF.posY-nF.posY)*dm);
				posZ = pF.posZ-((pF.posZ-nF.posZ)*dm);
				
				offHandRotX = pF.offHandRotX-((pF.offHandRotX-nF.offHandRotX)*dm);
				offHandRotY = pF.offHandRotY-((pF.offHandRotY-nF.offHandRotY)*dm);
				offHandRotZ = pF.offHandRotZ-((pF.offHandRotZ-nF.offHandRotZ)*dm);
				
				offHandPosX = pF.offHandPosX-((pF.offHandPosX-nF.offHandPosX)*dm);
				offHandPosY = pF.offHandPosY-((pF.offHandPosY-nF.offHandPosY)*dm);
				offHandPosZ = pF.offHandPosZ-((pF.offHandPosZ-nF.offHandPosZ)*dm);
				
				gPosX = pF.gPosX-((pF.gPosX-nF.gPosX)*dm);
				gPosY = pF.gPosY-((pF.gPosY-nF.gPosY)*dm);
				gPosZ = pF.gPosZ-((pF.gPosZ-nF.gPosZ)*dm);
				
				gRotX = pF.gRotX-((pF.gRotX-nF.gRotX)*dm);
				gRotY = pF.gRotY-((pF.gRotY-nF.gRotY)*dm);
				gRotZ = pF.gRotZ-((pF.gRotZ-nF.gRotZ)*dm);
				
			}else {
				rotX = curFrame.rotX;
				rotY = curFrame.rotY;
				rotZ = curFrame.rotZ;
				
				posX = curFrame.posX;
				posY = curFrame.posY;
				posZ = curFrame.posZ;
				
				offHandRotX = curFrame.offHandRotX;
				offHandRotY = curFrame.offHandRotY;
				offHandRotZ = curFrame.offHandRotZ;
				
				offHandPosX = curFrame.offHandPosX;
				offHandPosY = curFrame.offHandPosY;
				offHandPosZ = curFrame.offHandPosZ;
				
				gPosX = curFrame.gPosX;
				gPosY = curFrame.gPosY;
				gPosZ = curFrame.gPosZ;
				
				gRotX = curFrame.gRotX;
				gRotY = curFrame.gRotY;
				gRotZ = curFrame.gRotZ;
			}
			
			// The shape methods use these copies so that they blend exactly what this update
			// applied.
			this.curFrame = curFrame;
			
			this.pF = pF;
			this.nF = nF;
			
			this.dm = dm;
				
				// The cursor moves after the pose is applied, so the pose seen after update
				// belongs to the frame before the new cursor.
				if(!stic) {
				if(retracting) {frame-=speed;}
				else {frame+=speed;} 
				}
				
			 if(getFrame() < 0) {frame = 0;}
	
		}else {
			// Reached past the last frame going forward or at frame 0 or below going back; a
			// retracting run therefore never applies frame 0. A held forward animation stays
			// active here, and only gl switches it off, without resetting the cursor.
			if(hold && (!retracting)) {
				if(gl)active = false;
			}else {
				frame = 0;
				active = false;
				soundFrame = -1;
			}
		}
	}
	
	}
	
	Random rand = new Random();
	
	/**
	 * Skipped while stic is set, so a static animation keeps whatever offsets the parts already
	 * have.
	 */
	public void resetShapesFor(CustomObjModel em) {
		if(curFrame != null && !stic) {
			resetShapes(em, curFrame);
		}
	}
	
	public void updateShapesFor(CustomObjModel em) {
		if(curFrame != null) {
			updateShapes(em, curFrame, pF, nF, dm, rand);
		}
	}
	
	/** 
	 * Resets the shapes
	 * @param curFrame The current frame of the shapes
	 */
	private void resetShapes(CustomObjModel em, Frame curFrame) {
		// Matching is a case-insensitive substring test, so a quad named "bolt" also resets a part
		// named "boltcatch".
		for (ModelObject object : em.getOBJObjects()) {
			for (SavedQuad qd : curFrame.sq) {
				if(object.getBaseName().toLowerCase().contains(qd.name.toLowerCase())) {
					object.resetPos();
					object.resetRot();
				}
			}
		}
	}
	
	/** 
	 * Updates the shapes
	 * @param curFrame The current frame of the shape
	 * @param pF The previous frame of this shape
	 * @param nF The next frame of this shape
	 * @param dm The percent of the frame
	 * @param rand The random source
	 */
	private void updateShapes(CustomObjModel em, Frame curFrame, Frame pF, Frame nF, double dm,Random rand) {
		for (int i = 0; i < em.getOBJObjects().size(); i++) {
			
				ModelObject part = em.getOBJObjects().get(i);

			// A frame without its own quads, typically a skip frame, uses the previous keyframe's
			// quad list to choose which parts to move.
			if (curFrame.sq.isEmpty()) {
				for (SavedQuad qd : pF.sq) {
					part = adjustShape(curFrame, pF, nF, dm, part, qd, rand);
				}
			} else {
				for (SavedQuad qd : curFrame.sq) {
					part = adjustShape(curFrame, pF, nF, dm, part, qd, rand);
				}
			}

		}
	}
	
	/** 
	 * Rotates and moves the shape
	 * @param curFrame The current frame of the shape
	 * @param pF The previous frame of this shape
	 * @param nF The next frame of this shape
	 * @param dm The percent of the frame
	 * @param part The shape to update
	 * @param qd The saved offsets for the shape
	 * @param rand The random source
	 * @return The given shape
	 */
	private ModelObject adjustShape(Frame curFrame, Frame pF, Frame nF, double dm, ModelObject part, SavedQuad qd,
			Random rand) {
		// Same substring match as resetShapes; parts that do not match are returned unchanged.
		if(part.getBaseName().toLowerCase().contains(qd.name.toLowerCase())) {
			if (curFrame.skip) {
				SavedQuad q1 = qd;
				SavedQuad q2 = qd;
					
				// The last same-named quad in each frame wins; if the frame has none, the quad
				// given as qd stands in, so that end of the blend uses qd's own values.
				for (SavedQuad q : pF.sq) {
					if (q.name.equalsIgnoreCase(qd.name)) {
						q1 = q;
					} 
				}

				for (SavedQuad q : nF.sq) {
					if (q.name.equalsIgnoreCase(qd.name)) {
						q2 = q;
					} 
				}

				// Resetting before adding makes the offset absolute for this frame, and when
				// several quads match one part the last one applied wins.
				part.resetPos();
				part.resetRot();

				// Quad rotations are in degrees; dividing by 57.29578 (180/pi) gives radians, so
				// 90 becomes about 1.571.
				part.rotateAngleX += (q1.rotX - ((q1.rotX - q2.rotX) * dm))
						/ 57.29578F;
				part.rotateAngleY += (q1.rotY - ((q1.rotY - q2.rotY) * dm))
						/ 57.29578F;
				part.rotateAngleZ += (q1.rotZ - ((q1.rotZ - q2.rotZ) * dm))
						/ 57.29578F;

				part.rotationPointX += q1.posX - ((q1.posX - q2.posX) * dm);
				part.rotationPointY += q1.posY - ((q1.posY - q2.posY) * dm);
				part.rotationPointZ += q1.posZ - ((q1.posZ - q2.posZ) * dm);

			}  else {
				part.resetPos();
				part.resetRot();

				float rX = (qd.rotX / 57.29578f);
				float rY = (qd.rotY / 57.29578f);
				float rZ = (qd.rotZ / 57.29578f);

				float pX = qd.posX;
				float pY = qd.posY;
				float pZ = qd.posZ;

				// RAND frames scale both rotation and position by randFloat, for example 10
				// degrees times 0.4 gives 4 degrees.
				if (curFrame.rand) {
					rX *= randFloat;
					rY *= randFloat;
					rZ *= randFloat;

					pX *= randFloat;
					pY *= randFloat;
					pZ *= randFloat;
					
				}
				
					part.rotateAngleX += rX;
					part.rotateAngleY += rY;
					part.rotateAngleZ += rZ;

					part.rotationPointX += pX;
					part.rotationPointY += pY;
					part.rotationPointZ += pZ;

			}
		}
		
		return part;
	}
	
	/**
	 * Truncates toward zero, so 2.7 gives 2.
	 */
	public int getFrame() {return (int)frame;}
	
	/**
	 * Returns null when the resource cannot be found or opened. Otherwise it returns the animation
	 * as read so far, including when the file ends without an END line or an IOException occurs.
	 */
	public static Animation readAnim(ResourceLocation location)
	{
		Animation anim = new Animation();
		anim.path = location.m_135815_();
		Optional<Resource> res = null;
		InputStream stream;
		
		try {
			res = Minecraft.m_91087_().m_91098_().m_213713_(location);
			stream = null;
		} catch (Exception e2) {
			// The failure message is skipped for paths containing "SlideBack"; null is returned
			// either way.
			if(!location.m_135815_().contains("SlideBack")) {
				System.out.println("FATAL ERROR: Loading Animation Failed!!! File Path: " + location.m_135815_());
			}
			return null;
		}
		try {
			// get on an empty Optional throws, so a missing resource ends up in this catch as
			// well.
			stream = res.get().m_215507_();
		} catch (Exception e) {
			if(!location.m_135815_().contains("SlideBack")) {
			System.out.println("FATAL ERROR: Loading Animation Failed!!! File Path: " + location.m_135815_());
			}
			return null;
		}
	        		
				BufferedReader reader = new BufferedReader(new InputStreamReader(stream));
	        
	        	String line = null;
	        	boolean inFrame = false, inPiece = false;
	        	String name = "";
	        	
	        	int frameIndex = 0;

	    	ArrayList<SavedQuad> qsadd = new ArrayList<SavedQuad>();
	        // try-with-resources closes the reader on every return path inside.
	        try (reader) {
				do
				{
					// A file without an END line is returned as read so far
					if((line = reader.readLine()) == null) {
						return anim;
					}
					
					// Keywords are found with contains anywhere in a line, so one line can trigger
					// several of the checks below.
					if(line.contains("STATIC")) {anim.stic = true;}
					if(line.contains("HOLD")) {anim.hold = true;}
					if(line.contains("NO-Y HIP")) {anim.noY = 1;}
					if(line.contains("NO-Y SIGHT")) {anim.noY = 2;}
					
					if(line.contains("Hand:")){
						String val = substring(line, line.indexOf(":") + 1);							
						val = val.trim();
						anim.hand = (int) Double.parseDouble(val);
					}
					
					if(line.contains("SPAWNBULLET")){anim.frames.get(frameIndex).spawnBullet = true;}
					if(line.contains("SWING")){anim.frames.get(frameIndex).swing = true;}

					// Marks the frame at the current index as a skip frame and moves on to the
					// next index, making sure a frame exists there.
					if(line.contains("Frame SKIP")) {anim.frames.add(new Frame()); anim.frames.get(frameIndex).skip = true; frameIndex++;
						if(frameIndex > anim.frames.size() - 1) {
							anim.frames.add(new Frame());
						}
					}
					
					
					if(line.contains("PlaySound:")){
						// The name runs from the first ':' to the first ';', so "PlaySound: Cock;"
						// stores "Cock"; a line without ';' makes substring throw.
						name = substring(line, line.indexOf(":") + 1, line.indexOf(";"));
						name = name.trim();
						
						anim.sounds.put(frameIndex, name);
					}
					
					// The piece check comes before the "Frame {" check, so the line that opens a
					// frame is not read as a piece, because inFrame is still false then.
					if(line.contains("{") && inFrame) {
						name = substring(line, 0, line.indexOf("{"));
						name = name.trim();
						
						Frame ms = anim.frames.get(frameIndex);

						SavedQuad qd = new SavedQuad();
						qd.name = name;
						
						// Only Model and OffHand stay out of the frame's quad list; qsadd keeps
						// one entry for each distinct part name used in the file.
						if(!name.equalsIgnoreCase("Model") && !name.equalsIgnoreCase("OffHand")) {
						ms.sq.add(qd);
						
						boolean cont = false;
						for(SavedQuad q : qsadd) {
							if(q.name.equalsIgnoreCase(name)) {cont = true;}
						}
						
						if(!cont) {SavedQuad qai = new SavedQuad(); qai.name = name; qsadd.add(qai);}
						}
						
						inPiece = true;
					}		
					
					if(line.contains("Pos:") && inPiece) {
						// "Pos: 1.5, -2, 0;" leaves " 1.5, -2, 0;", which is split at the commas
						// and the ';' into 1.5, -2 and 0.
						String pos = substring(line, line.indexOf(":") + 1, line.indexOf(";") + 1);
						
						String x = substring(pos, 0,(pos.indexOf(",")));
						x = x.trim();	
						double pX = Double.parseDouble(x);
						
						pos = substring(pos, pos.indexOf(",") + 1);
						
						String y = substring(pos, 0,(pos.indexOf(",")));
						y = y.trim();
						double pY = Double.parseDouble(y);
						
						pos = substring(pos, pos.indexOf(",") + 1);
						
						String z = substring(pos, 0,(pos.indexOf(";")));
						z = z.trim();
						double pZ = Double.parseDouble(z);	
						
						Frame ms = anim.frames.get(frameIndex);
						
						if(name.equalsIgnoreCase("Model")) {
							ms.posX = (float) pX;
							ms.posY = (float) pY;
							ms.posZ = (float) pZ;
						}else if(name.equalsIgnoreCase("GunModel")) {
							ms.gPosX = (float) pX;
							ms.gPosY = (float) pY;
							ms.gPosZ = (float) pZ;
						}else if(name.equalsIgnoreCase("BulletModel")) {
							ms.scbX = (float) pX;
							ms.scbY = (float) pY;
							ms.scbZ = (float) pZ;
						}else if(name.equalsIgnoreCase("OffHand")) {
							ms.offHandPosX = (float) pX;
							ms.offHandPosY = (float) pY;
							ms.offHandPosZ = (float) pZ;
						}else {
							for(SavedQuad qd : ms.sq) {
							if(name.equalsIgnoreCase(qd.name)) {
								qd.posX = (float) pX;
								qd.posY = (float) pY;
								qd.posZ = (float) pZ;
							}
							}
						}
						
					}
					
					if(line.contains("Rot:") && inPiece) {
						String pos = substring(line, line.indexOf(":") + 1, line.indexOf(";") + 1);
						
						String x = substring(pos, 0,(pos.indexOf(",")));
						x = x.trim();
						double pX = Double.parseDouble(x);
						
						pos = substring(pos, pos.indexOf(",") + 1);
						
						String y = substring(pos, 0,(pos.indexOf(",")));
						y = y.trim();
						double pY = Double.parseDouble(y);
						
						pos = substring(pos, pos.indexOf(",") + 1);
						
						String z = substring(pos, 0,(pos.indexOf(";")));
						z = z.trim();
						double pZ = Double.parseDouble(z);	
						
						Frame ms = anim.frames.get(frameIndex);

						
						if(name.equalsIgnoreCase("Model")) {
							ms.rotX = (float) pX;
							ms.rotY = (float) pY;
							ms.rotZ = (float) pZ;
						}else if(name.equalsIgnoreCase("GunModel")) {
							ms.gRotX = (float) pX;
							ms.gRotY = (float) pY;
							ms.gRotZ = (float) pZ;
						}else if(name.equalsIgnoreCase("OffHand")) {
							ms.offHandRotX = (float) pX;
							ms.offHandRotY = (float) pY;
							ms.offHandRotZ = (float) pZ;
						}else {
						for(SavedQuad qd : ms.sq) {
							if(name.equalsIgnoreCase(qd.name)) {
								qd.rotX = (float) pX;
								qd.rotY = (float) pY;
								qd.rotZ = (float) pZ;
							}
							}
						}	
						
					}

					
					// REPEAT and JUMP read the text before the keyword with Integer.parseInt and
					// no trim, so "4JUMP Frame {" gives 4, while a leading space would throw.
					if(line.contains("Frame {")) {anim.frames.add(new Frame()); inFrame = true; 
						
						if(line.contains("RAND")) { anim.frames.get(frameIndex).rand = true; }
						if(line.contains("REPEAT")) { anim.frames.get(frameIndex).repeat = true; 
						String rf = line.substring(0, line.indexOf("REPEAT"));
							
						anim.frames.get(frameIndex).repeatFrame = Integer.parseInt(rf);
						}
						
						if(line.contains("JUMP")) { anim.frames.get(frameIndex).jump = true; 
						String rf = line.substring(0, line.indexOf("JUMP"));
							
						anim.frames.get(frameIndex).jumpFrame = Integer.parseInt(rf);
						}
						
						if(line.contains("SWITCH")) { anim.frames.get(frameIndex).swch = true;anim.swch = frameIndex; }
						if(line.contains("LOAD")) { anim.frames.get(frameIndex).load = true; }
						if(line.contains("TRYBOLT")) { anim.frames.get(frameIndex).tryBolt = true; }
					}
					
					// A '}' closes the open piece first; only a '}' with no piece open closes the
					// frame and moves on to the next index.
					if(line.contains("}")) {
						if(inPiece) {
							inPiece = false;
						}else if(inFrame) {
							inFrame = false;
							frameIndex++;
							if(frameIndex > anim.frames.size() - 1) {
								anim.frames.add(new Frame());
							}
						}
					}
				} while(!line.contains("END"));
				if(anim.hold) {
					anim.frames.remove(anim.frames.size() - 1);
				}
				anim.length = anim.frames.size();
				
				// Frames are scanned in order: once a part has appeared in some frame, each later
				// frame lacking it gets that part's shared qsadd entry added, while earlier frames
				// are left without it.
				for(int i = 0;i<anim.frames.size();i++ ) {
					for(int x = 0;x<qsadd.size();x++) {
						boolean found = false;
						for(SavedQuad q : anim.frames.get(i).sq) {
							if(q.name.equalsIgnoreCase(qsadd.get(x).name)) {
								found = true;
								qsadd.get(x).wasFound = true;
							}
						}
						
						
						if(!found && qsadd.get(x).wasFound) {
							anim.frames.get(i).sq.add(qsadd.get(x));
						}
					}
				}
				return anim;
				}
	        	 catch (IOException e) {
					e.printStackTrace();
					return anim;
				}
		}

	/**
	 * Both helpers delegate to String.substring, so an index of -1 from a missing ':', ',' or ';'
	 * throws StringIndexOutOfBoundsException.
	 */
	public static String substring(String s, int startPos, int endPos) {
		return s.substring(startPos, endPos);
	}
	
	public static String substring(String s, int startPos) {
		return s.substring(startPos);
	}
}
