package game.actor;

import java.util.Vector;

// Removed sprites, kept for reuse.
public final class Remover {
    public static final Vector removed = new Vector();

    public static void remove(final Sprite sprite) {
        // Duplicates are kept, so a sprite removed twice is listed twice.
        removed.addElement(sprite);
    }
}
