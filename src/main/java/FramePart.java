// A region of a composite monster's sheet.
public final class FramePart
{
	public int srcX;

	public int srcY;

	public int width;

	public int height;
}
