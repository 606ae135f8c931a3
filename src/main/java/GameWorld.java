import java.util.Vector;

// The map the monsters live on: its bounds (in tiles), the view (in pixels) and the monster list.
public final class GameWorld
{
	/**
	 * Static and shared; tick walks a copy of it.
	 */
	public static final Vector monsters = new Vector();

	/**
	 * Map bounds in tiles, from the "map" record. Only the left, right and bottom edges are kept.
	 */
	public static int mapLeft;

	public static int mapRight;

	public static int mapBottom;

	public static int startX;

	public static int startY;

	public static int tileWidth;

	public static int tileHeight;

	/** Set when the player is struck, and the ticks since. */
	public static int playerHit;

	public static int hitTimer;
}
