// Helpers shared by the game.
public final class Util
{
	public static int randomBetween(final int low, final int high)
	{
		// Follows the same rules as MathUtil.pick: both bounds are included, and high below low
		// throws.
		return MathUtil.pick(low, high);
	}
}
