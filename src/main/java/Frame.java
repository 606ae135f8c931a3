import javax.microedition.lcdui.Image;

// The per-type template of a monster: its images and how they are laid out and animated.
public final class Frame
{
	/**
	 * Replaced by Connection.applyImages when the server sends the images for this type.
	 */
	public Image[] images;

	public FrameLayout[] layouts;

	public FramePart[] parts;

	/** Move kind, 0 to 5. */
	public int kind;

	/** Patrol and leash half-width. */
	public int range;

	/** The template's own id, used for effects and hits. */
	public int attackType;

	public int maxHealth;

	public byte[] idleFrames;

	public byte[][] attackFrames;

	/** Walk speed. */
	public byte offset;
}
