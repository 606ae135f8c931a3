import java.util.Vector;

// Released monsters, kept for reuse.
public final class Pool
{
	/**
	 * Static. A monster released twice is listed twice.
	 */
	public static final Vector released = new Vector();

	public static void release(final Monster monster)
	{
		released.addElement(monster);
	}
}
