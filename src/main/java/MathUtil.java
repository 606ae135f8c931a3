import java.util.Random;

// Small arithmetic helpers.
public final class MathUtil
{
	private static final Random random = new Random();

	public static int abs(final int value)
	{
		// Integer.MIN_VALUE has no positive counterpart and comes back unchanged.
		return value < 0 ? -value : value;
	}

	/** A random number from low to high, both included. */
	public static int pick(final int low, final int high)
	{
		// When low equals high, the result is low. When high is below low, nextInt throws
		// IllegalArgumentException.
		return low + random.nextInt(high - low + 1);
	}
}
