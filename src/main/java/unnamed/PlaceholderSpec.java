package unnamed;

/** Room that inline content takes in text: width and height as packed text units (sp or em). */
public final class PlaceholderSpec {
    public final long width;
    public final long height;

    public PlaceholderSpec(long width, long height) {
        this.width = width;
        this.height = height;
    }
}
