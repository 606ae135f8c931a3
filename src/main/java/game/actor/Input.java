/*
 * Wraps one MIDP Graphics so the game draws through a single object. Every method except
 * drawPlaceholder forwards its arguments unchanged to the matching Graphics or Image call.
 * drawPlaceholder marks a spot with an outlined box and a number.
 */
package game.actor;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

// What the game draws with: the MIDP Graphics of the canvas.
public final class Input {
    public final Graphics graphics;

    public Input(final Graphics graphics) {
        this.graphics = graphics;
    }

    /**
     * Static, since reading an image's size needs no Graphics.
     */
    public static int imageWidth(final Image image) {
        return image.getWidth();
    }

    public static int imageHeight(final Image image) {
        return image.getHeight();
    }

    public void drawRegion(final Image image, final int srcX, final int srcY, final int width, final int height,
            final int transform, final int x, final int y, final int anchor) {
        graphics.drawRegion(image, srcX, srcY, width, height, transform, x, y, anchor);
    }

    public void setColor(final int color) {
        graphics.setColor(color);
    }

    public void fillRect(final int x, final int y, final int width, final int height) {
        graphics.fillRect(x, y, width, height);
    }

    public void drawRect(final int x, final int y, final int width, final int height) {
        graphics.drawRect(x, y, width, height);
    }

    public void drawString(final String text, final int x, final int y, final int anchor) {
        graphics.drawString(text, x, y, anchor);
    }

    /** The placeholder for art that no file holds: an outlined box with the id. */
    public void drawPlaceholder(final int id, final int x, final int y, final int color) {
        // The colour stays set on the Graphics for whatever is drawn after this.
        graphics.setColor(color);
        // A box centred on the point: for x 50 it runs from 42 to 58.
        graphics.drawRect(x - 8, y - 8, 16, 16);
        // The id is drawn with its bottom edge on the box's lower side, centred on x.
        graphics.drawString(String.valueOf(id), x, y + 8, Graphics.BOTTOM | Graphics.HCENTER);
    }
}
