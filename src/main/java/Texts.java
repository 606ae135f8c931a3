// Texts shown by the game.
public final class Texts
{
	/** The label over a boss, by its level. */
	public static final String[] attackKindNames = {"", "Elite", "Champion", "Boss"};
}
