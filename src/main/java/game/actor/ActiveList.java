package game.actor;

// A list of objects gathered at one point, owned by the sprite that made it last.
public final class ActiveList extends ObjectList {
    /**
     * Static, so there is one owner for all lists, whichever sprite made a list last.
     */
    public static Sprite owner;
    public int x;
    public int y;

    public ActiveList(final int x, final int y) {
        this.x = x;
        this.y = y;
    }
}
