import java.util.Vector;

// The effects and sounds on show: each keeps its id, place or followed character, remaining
// ticks and direction; the loop ages them and paint draws them as placeholders.
public final class Renderer
{
	/** Ticks that one loop of an effect lasts. */
	public static final int LOOP_TICKS = 8;

	/**
	 * The constructor adds each effect here, so making one shows it.
	 */
	public static final Vector shown = new Vector();

	public final int id;

	public int x;

	public int y;

	public final Path follow;

	public int ticks;

	public final int direction;

	private Renderer(final int id, final int x, final int y, final Path follow, final int loops, final int direction)
	{
		this.id = id;
		this.x = x;
		this.y = y;
		this.follow = follow;
		// Loops below 1 count as 1. For example, 3 loops last 24 ticks.
		this.ticks = Math.max(1, loops) * LOOP_TICKS;
		this.direction = direction;
		shown.addElement(this);
	}

	public static void drawEffect(final int id, final int x, final int y, final int loops)
	{
		// Direction defaults to 1.
		drawEffect(id, x, y, loops, (byte) 1);
	}

	public static void drawEffect(final int id, final int x, final int y, final int loops, final byte direction)
	{
		new Renderer(id, x, y, null, loops, direction);
	}

	public static void drawEffectOn(final int id, final Path target, final int loops)
	{
		// Starts on the target, and age keeps it on the target after that.
		new Renderer(id, target.x, target.y, target, loops, 1);
	}

	public static void drawSpriteAt(final int id, final int x, final int y, final int direction)
	{
		drawEffect(id, x, y, 1, (byte) direction);
	}

	public static void playSound(final int id, final Path source, final int loops)
	{
		// Sounds show as effects that follow their source.
		drawEffectOn(id, source, loops);
	}

	/** One tick: followed effects move with their character, spent ones go. */
	public static void age()
	{
		// Walks backward so removeElementAt does not skip the next effect.
		for (int i = shown.size() - 1; i >= 0; i--)
		{
			final Renderer effect = (Renderer) shown.elementAt(i);
			if (effect.follow != null)
			{
				effect.x = effect.follow.x;
				effect.y = effect.follow.y;
			}
			// Counts down before testing, so a one-loop effect goes on the eighth age call after
			// it is made.
			if (--effect.ticks <= 0)
			{
				shown.removeElementAt(i);
			}
		}
	}

	public static void paint(final Input input)
	{
		for (int i = 0; i < shown.size(); i++)
		{
			final Renderer effect = (Renderer) shown.elementAt(i);
			input.drawPlaceholder(effect.id, effect.x, effect.y, 0xff8000);
		}
	}
}
