package game.actor;

import javax.microedition.lcdui.Graphics;

// Base of everything that lives on the map: the four hooks that a sprite's tick and draw call.
public abstract class Entity {
    /** Ticks this entity has finished. */
    public int age;

    /** The last action reported by setAction, and of which kind it was. */
    public int reportedAction;

    /**
     * Set together with reportedAction by setAction.
     */
    public byte reportKind;

    /** Runs after the action switch of every tick that is not skipped. */
    protected void updateMovement2() {
        // Counts only ticks that reach this hook, so a skipped tick leaves age as it was.
        age++;
    }

    /** Reports the final action of the tick to the rest of the game. */
    protected void setAction(final byte kind, final int action) {
        reportKind = kind;
        reportedAction = action;
    }

    /** Drawn under the sprite: a shadow at its feet. */
    protected void drawLayer(final Input input, final int x, final int y) {
        // A dark bar 12 by 2, centred on x, from y - 1 to y + 1.
        input.setColor(0x404040);
        input.fillRect(x - 6, y - 1, 12, 2);
    }

    /** Drawn over the sprite: the reported action, small, at its feet. */
    protected void drawHud(final Input input, final int x, final int y) {
        input.setColor(0x000000);
        // Anchored at its top centre, so the number hangs just below y.
        input.drawString(String.valueOf(reportedAction), x, y, Graphics.TOP | Graphics.HCENTER);
    }
}
