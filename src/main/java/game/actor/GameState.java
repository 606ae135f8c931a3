package game.actor;

// Whether the game is paused.
public final class GameState {
    /**
     * One static flag for the whole game; false until something sets it.
     */
    public static boolean paused;
}
