// The tile grid of the map: 24-pixel tiles, each a set of bits.
public final class Geometry
{
	public static final int TILE = 24;

	public static byte[][] tiles = new byte[0][0];

	public static int scrollY;

	public static int tileAt(final int x, final int y)
	{
		// Division truncates toward zero, so small negative coordinates would give row or column
		// 0. The sign test below rejects them.
		final int row = y / TILE;
		final int col = x / TILE;
		if (x < 0 || y < 0 || row >= tiles.length || col >= tiles[row].length)
		{
			// Anything outside the grid counts as empty.
			return 0;
		}
		return tiles[row][col];
	}

	/** True when a solid tile lies within the given number of tiles below the point. */
	public static boolean inRange(final int x, final int y, final int count)
	{
		// Starts at 1, so the point's own tile is never tested.
		for (int i = 1; i <= count; i++)
		{
			if (tileAt(x, y + i * TILE) != 0)
			{
				return true;
			}
		}
		return false;
	}

	/** Snaps a y to the top of its tile. */
	public static int wrap(final int y)
	{
		// 50 gives 48. A negative y moves toward zero, so -5 gives 0.
		return y - y % TILE;
	}
}
