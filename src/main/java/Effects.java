// Effect images drawn at once, and skills cast onto the map.
public final class Effects
{
	/** Draws effect image id at once, as its placeholder. */
	public static void draw(final Input input, final int id, final int x, final int y, final int transform,
			final int anchor)
	{
		// The box is centred on the point whatever the transform and anchor say.
		input.drawPlaceholder(id, x, y, 0x8000ff);
	}

	/** Casts skill id at a place; it shows with the effects for its level's loops. */
	public static void spawnEffect(final int id, final int x, final int y, final byte level, final short targetId,
			final int direction)
	{
		// The level is used as the loop count, so each level adds LOOP_TICKS ticks on screen.
		Renderer.drawEffect(id, x, y, level, (byte) direction);
	}
}
