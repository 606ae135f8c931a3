package game.actor;

// Counters shared by the whole game.
public final class Config {
    /** Advanced once per game tick. */
    public static int ticks;

    /** The frame counter that picks a sprite's first attack frame. */
    public static int fallbackFrame;
}
