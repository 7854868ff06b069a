package unnamed;

/** Which resized copy of a remote image to load: a small or a large thumbnail. */
public enum ImageVariant {
    ThumbnailSmall, ThumbnailLarge
}
