package game.actor;

// Texts shown by the game.
public final class Texts {
    /** The label over a ranked sprite, by its rank. */
    public static final String[] labels = {"", "Elite", "Champion", "Boss"};
}
