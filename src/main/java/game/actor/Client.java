package game.actor;

import java.util.Vector;

// The map the sprites live on: its bounds (in tiles), the view (in pixels) and the sprite list.
public final class Client {
    /**
     * Static and shared; tick walks a copy. load sets the bounds below to the same values as
     * GameWorld.
     */
    public static final Vector monsters = new Vector();
    public static int worldLeft;
    public static int worldRight;
    public static int worldBottom;
    public static int viewX;
    public static int viewY;
    public static int viewWidth;
    public static int viewHeight;
    /** Set when the player is struck, and the ticks since. */
    public static int shakeActive;
    public static int shakeTimer;
}
