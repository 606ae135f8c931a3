package game.actor;

// Skills cast onto the map; each shows with the entries of Draw for its level's loops.
public final class Drawer {
    public static void drawEffect(final int id, final int x, final int y, final byte level, final short targetId,
            final int direction) {
        // The level goes in as Draw's loop count, and the direction is narrowed to a byte.
        Draw.drawSprite(id, x, y, level, (byte) direction);
    }
}
