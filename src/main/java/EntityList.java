// A list of entities gathered at one point, owned by the monster that made it last.
public final class EntityList extends Body
{
	/**
	 * Static, so there is one owner for all lists, whichever monster made a list last.
	 */
	public static Monster owner;

	public int x;

	public int y;

	public EntityList(final int x, final int y)
	{
		this.x = x;
		this.y = y;
	}
}
