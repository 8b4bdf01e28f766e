package ctb.renders.anim;

import java.util.ArrayList;

/**
 * One keyframe of an Animation: the pose of the held model, the gun, the off hand and the
 * spawned bullet, the offsets of named model pieces, and the events the frame sets off.
 */
public class Frame {

	public float posX, posY, posZ;
	public float rotX, rotY, rotZ;
	public float gPosX, gPosY, gPosZ;
	public float gRotX, gRotY, gRotZ;
	public float offHandPosX, offHandPosY, offHandPosZ;
	public float offHandRotX, offHandRotY, offHandRotZ;
	public float scbX, scbY, scbZ;

	public ArrayList<SavedQuad> sq = new ArrayList<SavedQuad>();

	// A skip frame has no pose of its own; the animation blends across it.
	public boolean skip = false;
	// Piece offsets are scaled by a new random factor on each update.
	public boolean rand = false;
	public boolean repeat = false;
	public int repeatFrame;
	public boolean jump = false;
	public int jumpFrame;

	// Events: swch picks the reload animation for the best ammo, load fills the gun from it and
	// tryBolt racks an emptied gun.
	public boolean swch = false;
	public boolean load = false;
	public boolean tryBolt = false;
	public boolean spawnBullet = false;
	public boolean swing = false;
}
