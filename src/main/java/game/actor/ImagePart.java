package game.actor;

// A region of a composite sprite's sheet.
public final class ImagePart {
    /**
     * The source rectangle, in pixels of the sheet.
     */
    public int srcX;
    public int srcY;
    public int width;
    public int height;
}
