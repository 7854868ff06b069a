package unnamed;

/**
 * How an image of one size is scaled into a space of another (ContentScale): Fit keeps the
 * aspect ratio inside the space, Crop keeps it and fills the space, Fill stretches to both sides.
 * Sizes and scale factors are packed floats (x high, y low).
 */
public enum ContentScaling {
    Fit, Crop, Fill;

    public long scaleFactor(long srcSize, long dstSize) {
        float sx = PackedOffset.xOf(dstSize) / PackedOffset.xOf(srcSize);
        float sy = PackedOffset.yOf(dstSize) / PackedOffset.yOf(srcSize);
        switch (this) {
            case Fit:
                return OriginPacker.pack(Math.min(sx, sy), Math.min(sx, sy));
            case Crop:
                return OriginPacker.pack(Math.max(sx, sy), Math.max(sx, sy));
            default:
                return OriginPacker.pack(sx, sy);
        }
    }

    /** srcSize scaled into dstSize; zero when either has no area. */
    public long scaledSize(long srcSize, long dstSize) {
        if (PackedOffset.xOf(srcSize) <= 0f || PackedOffset.yOf(srcSize) <= 0f
                || PackedOffset.xOf(dstSize) <= 0f || PackedOffset.yOf(dstSize) <= 0f) {
            return 0L;
        }
        long factor = scaleFactor(srcSize, dstSize);
        return OriginPacker.pack(PackedOffset.xOf(srcSize) * PackedOffset.xOf(factor),
                PackedOffset.yOf(srcSize) * PackedOffset.yOf(factor));
    }
}
