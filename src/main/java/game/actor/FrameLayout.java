package game.actor;

// One frame of a composite sprite: where each part goes.
public final class FrameLayout {
    public int[] offsetsX;
    public int[] offsetsY;
    /**
     * Byte entries, so a part index stops at 127.
     */
    public byte[] partIndices;
}
