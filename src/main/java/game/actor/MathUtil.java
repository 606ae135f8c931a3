/*
 * Gives an int's absolute value; -5 returns 5.
 */
package game.actor;

// Small arithmetic helpers.
public final class MathUtil {
    public static int abs(final int value) {
        return value < 0 ? -value : value;
    }
}
