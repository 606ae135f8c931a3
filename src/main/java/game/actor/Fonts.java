package game.actor;

import javax.microedition.lcdui.Graphics;

// The game's two text styles.
public final class Fonts {
    public static final int style = Graphics.BOTTOM | Graphics.HCENTER;
    public static final Fonts regular = new Fonts(0xffffff);
    public static final Fonts bold = new Fonts(0xffcc00);

    private final int color;

    private Fonts(final int color) {
        this.color = color;
    }

    /** Draws the text with an outline of the given width around it. */
    public void drawString(final Input input, final String text, final int x, final int y, final int outline,
            final int anchor) {
        // The two black copies sit outline / 2 to each side. Integer division makes an outline of
        // 1 give 0, so both copies fall under the text.
        input.setColor(0x000000);
        input.drawString(text, x - outline / 2, y, anchor);
        input.drawString(text, x + outline / 2, y, anchor);
        // The style's colour goes on last, so the text covers the black copies.
        input.setColor(color);
        input.drawString(text, x, y, anchor);
    }
}
