package game.actor;

import javax.microedition.lcdui.Graphics;

// Anchor points for drawing.
public final class Anchors {
    /**
     * The draw point is the bottom centre, at the feet.
     */
    public static final int standard = Graphics.BOTTOM | Graphics.HCENTER;
}
