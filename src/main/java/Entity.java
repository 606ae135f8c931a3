import javax.microedition.lcdui.Graphics;

// Base of everything that lives on the map: the four hooks that a monster's tick and draw call.
public abstract class Entity
{
	/** Ticks this entity has finished. */
	public int age;

	/** The last state reported by setState, and of which kind it was. */
	public int reportedState;

	public byte reportKind;

	/**
	 * Runs after the state switch of every tick that is not skipped.
	 */
	protected void finishUpdate()
	{
		// Counts only the ticks that reach finishUpdate, not the skipped ones.
		age++;
	}

	/**
	 * Reports the final state of the tick to the rest of the game.
	 */
	protected void setState(final byte kind, final int state)
	{
		reportKind = kind;
		reportedState = state;
	}

	/**
	 * Drawn under the sprite: a shadow at its feet.
	 */
	protected void drawBody(final Input input, final int x, final int y)
	{
		input.setColor(0x404040);
		// A 12-by-2 bar centred on x, covering one pixel above y and the pixel at y.
		input.fillRect(x - 6, y - 1, 12, 2);
	}

	/**
	 * Drawn over the sprite: the reported state, small, at its feet.
	 */
	protected void drawOverlay(final Input input, final int x, final int y)
	{
		input.setColor(0x000000);
		// With the TOP anchor, the text hangs below the point.
		input.drawString(String.valueOf(reportedState), x, y, Graphics.TOP | Graphics.HCENTER);
	}
}
