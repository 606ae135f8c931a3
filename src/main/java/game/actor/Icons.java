package game.actor;

// Icon images drawn at once.
public final class Icons {
    /** Draws icon id at once, as its placeholder. */
    public static void draw(final Input input, final int id, final int x, final int y, final int transform,
            final int anchor) {
        // Always a purple box centred on x, y, whatever the transform and anchor.
        input.drawPlaceholder(id, x, y, 0x8000ff);
    }
}
