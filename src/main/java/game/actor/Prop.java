package game.actor;

// A thing on the map that can be struck; touched once hit.
public final class Prop {
    public int x;
    public int y;
    /**
     * Set by an arriving shot; nothing here clears it.
     */
    public boolean touched;

    public Prop(final int x, final int y) {
        this.x = x;
        this.y = y;
    }
}
