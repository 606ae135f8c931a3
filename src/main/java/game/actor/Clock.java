package game.actor;

import java.util.Random;

// The game's random numbers.
public final class Clock {
    private static final Random random = new Random();

    /** A random number from low to high, both included. */
    public static int get(final int low, final int high) {
        // Both bounds are included. When high is below low, nextInt throws
        // IllegalArgumentException.
        return low + random.nextInt(high - low + 1);
    }
}
