package unnamed;

/** A packed int size (width high, height low) as a packed float size. */
public final class SizeConversions {
    private SizeConversions() {
    }

    public static long toSize(long intSize) {
        return OriginPacker.pack((float) (int) (intSize >> 32), (float) (int) intSize);
    }
}
