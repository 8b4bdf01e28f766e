package ctb.handlers.gamemodes;

/**
 * A base (control point) of the map: where it stands, the side holding it and the side that held it
 * when the game began.
 */
public class CTBBase
{
	public Position position;
	public int side;
	public int originalSide;

	public CTBBase(Position position, int side)
	{
		this.position = position;
		this.side = side;
		this.originalSide = side;
	}
}
