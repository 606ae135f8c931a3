package game.actor;

// The tile grid of the map: 24-pixel tiles, each a set of bits.
public final class World {
    public static final int TILE = 24;
    public static byte[][] tiles = new byte[0][0];
    /** Where the ground line is drawn, relative to a sprite's home y. */
    public static int groundOffset;

    public static int hash(final int x, final int y) {
        // Integer division rounds toward zero, so a negative x or y would land in tile 0; those
        // are checked separately.
        final int row = y / TILE;
        final int col = x / TILE;
        // Any point off the grid reads as empty (0).
        if (x < 0 || y < 0 || row >= tiles.length || col >= tiles[row].length) {
            return 0;
        }
        // Rows may differ in length, so each row's length is checked on its own.
        return tiles[row][col];
    }

    /** True when a solid tile lies within the given number of tiles below the point. */
    public static boolean isAligned(final int x, final int y, final int count) {
        // Starts one tile down, so the point's own tile never counts. A count of 0 or less gives
        // false.
        for (int i = 1; i <= count; i++) {
            if (hash(x, y + i * TILE) != 0) {
                return true;
            }
        }
        return false;
    }

    /** Snaps a y to the top of its tile. */
    public static int snap(final int y) {
        // For y = 50, 50 - 2 = 48. A negative y rounds up, because % keeps the sign: -10 gives 0.
        return y - y % TILE;
    }
}
