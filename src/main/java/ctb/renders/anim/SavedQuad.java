package ctb.renders.anim;

/**
 * The offset of the model pieces whose name contains this one, in one frame: position in
 * sixteenths, rotation in degrees.
 */
public class SavedQuad {

	public String name = "";
	public float posX, posY, posZ;
	public float rotX, rotY, rotZ;
	// Set once the piece has appeared in a frame, so later frames without it are padded.
	public boolean wasFound = false;
}
