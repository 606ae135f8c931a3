import javax.microedition.lcdui.Graphics;

// A place on the map that can be hit; triggered once struck.
public final class Hitbox
{
	public static final int spriteAnchor = Graphics.BOTTOM | Graphics.HCENTER;

	public int x;

	public int y;

	/**
	 * Set when a shot aimed at this hitbox arrives.
	 */
	public boolean triggered;

	public Hitbox(final int x, final int y)
	{
		this.x = x;
		this.y = y;
	}
}
