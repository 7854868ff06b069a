package unnamed;

/** Whether a decoder applies the EXIF orientation of an image. */
public enum ExifOrientationPolicy {
    IGNORE,
    RESPECT_PERFORMANCE,
    RESPECT_ALL
}
