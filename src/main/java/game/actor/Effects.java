/*
 * Passes hit effects on to Draw: spawn and spawnFacing give drawSprite a position, loop count and
 * direction, with spawn always using 1, while spawnOn hands show a Listener.
 */
package game.actor;

// Hit effects, shown with the other entries of Draw.
public final class Effects {
    public static void spawn(final int id, final int x, final int y, final int loops) {
        Draw.drawSprite(id, x, y, loops, (byte) 1);
    }

    public static void spawnFacing(final int id, final int x, final int y, final int loops, final byte direction) {
        Draw.drawSprite(id, x, y, loops, direction);
    }

    public static void spawnOn(final int id, final Listener on, final int loops) {
        Draw.show(id, on, loops);
    }
}
