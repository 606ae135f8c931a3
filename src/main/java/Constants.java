// Counters shared by the whole game.
public final class Constants
{
	/** Advanced once per game tick. */
	public static int tick;

	/** The frame counter that picks a monster's first attack frame. */
	public static int defaultFrame;
}
