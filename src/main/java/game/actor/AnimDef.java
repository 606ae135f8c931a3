package game.actor;

import javax.microedition.lcdui.Image;

// The per-type template of a sprite: its images and how they are laid out and animated.
public final class AnimDef {
    /**
     * Field for field the same as Frame; load fills both from one type record.
     */
    public Image[] images;
    public FrameLayout[] layouts;
    public ImagePart[] parts;
    public byte[][] attackFrames;
    public byte[] loopFrames;
    /** Move kind, 0 to 5. */
    public int behavior;
    /** Patrol and leash half-width. */
    public int halfWidth;
    /** Walk speed. */
    public byte stepSize;
    public int hitPoints;
    /** The template's own id, used for effects and hits. */
    public int attackType;
}
