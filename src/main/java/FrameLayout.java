// One frame of a composite monster: where each part goes.
public final class FrameLayout
{
	public int[] offsetsX;

	public int[] offsetsY;

	public byte[] partIndexes;
}
