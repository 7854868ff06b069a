package unnamed;

/** Which resized copy of a remote image to load (its "class" query parameter): an app icon, a small or a large thumbnail. */
public enum ImageVariant {
    ThumbnailSmall("thumb-small"), ThumbnailLarge("thumb-large"), Icon("icon");

    public final String classValue;

    ImageVariant(String classValue) {
        this.classValue = classValue;
    }
}
