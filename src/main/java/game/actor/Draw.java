package game.actor;

import java.util.Vector;

// The effects, messages and sprites on show: each keeps its id, place or followed character,
// remaining ticks and direction; the loop ages them and paint draws them as placeholders.
public final class Draw {
    /** Ticks that one loop of an effect lasts. */
    public static final int LOOP_TICKS = 8;

    /**
     * The constructor adds each entry here, so making one shows it.
     */
    public static final Vector shown = new Vector();

    public final int id;
    public int x;
    public int y;
    public final Listener follow;
    public int ticks;
    public final int direction;

    private Draw(final int id, final int x, final int y, final Listener follow, final int loops, final int direction) {
        this.id = id;
        this.x = x;
        this.y = y;
        this.follow = follow;
        // Loops below 1 count as 1. For example, 3 loops last 24 ticks.
        this.ticks = Math.max(1, loops) * LOOP_TICKS;
        this.direction = direction;
        shown.addElement(this);
    }

    public static void drawSprite(final int id, final int x, final int y, final int loops, final byte direction) {
        new Draw(id, x, y, null, loops, direction);
    }

    public static void drawSpriteAt(final int id, final int x, final int y, final int direction) {
        drawSprite(id, x, y, 1, (byte) direction);
    }

    /** Shows message id on a character. */
    public static void show(final int id, final Listener on, final int loops) {
        // Starts on the character, and age keeps it there after that.
        new Draw(id, on.x, on.y, on, loops, 1);
    }

    /** One tick: followed entries move with their character, spent ones go. */
    public static void age() {
        // Walks backward so removeElementAt does not skip the next entry.
        for (int i = shown.size() - 1; i >= 0; i--) {
            final Draw entry = (Draw) shown.elementAt(i);
            if (entry.follow != null) {
                entry.x = entry.follow.x;
                entry.y = entry.follow.y;
            }
            // Counts down before testing, so a one-loop entry goes on the eighth age call after it
            // is made.
            if (--entry.ticks <= 0) {
                shown.removeElementAt(i);
            }
        }
    }

    public static void paint(final Input input) {
        for (int i = 0; i < shown.size(); i++) {
            final Draw entry = (Draw) shown.elementAt(i);
            input.drawPlaceholder(entry.id, entry.x, entry.y, 0xff8000);
        }
    }
}
