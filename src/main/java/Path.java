// A character on the map: the player, or whoever a monster attacks.
public final class Path
{
	/** The vertical bob of a monster, step by step. */
	public static final int[] bobOffsets = {0, -1, -2, -1};

	private static Path player;

	public int x;

	public int y;

	public int height;

	/** The direction it faces, -1 or 1. */
	public byte stepSize = 1;

	/** Its action state. */
	public int mode;

	public int hp;

	/** The monster it has selected. */
	public Monster selected;

	/** The status it is under, if any. */
	public Status status;

	public static Path getPlayer()
	{
		if (player == null)
		{
			player = new Path();
		}
		return player;
	}

	/** A hit lowers hp, never below zero. */
	public void takeHit(final int damage, final int direction, final boolean byBoss, final int attackType)
	{
		// Damage above hp leaves 0. The direction, boss flag and attack type do not change the
		// result.
		hp = Math.max(0, hp - damage);
	}

	/** A status; its effects carry the speed it gives. */
	public static final class Status
	{
		public final Effect effects = new Effect();
	}

	public static final class Effect
	{
		public float speed;
	}
}
