package unnamed;

/** The smaller side of a packed size (width high, height low), ignoring signs. */
public final class SizeMath {
    private SizeMath() {
    }

    public static float minDimension(long size) {
        return Math.min(Math.abs(PackedOffset.xOf(size)), Math.abs(PackedOffset.yOf(size)));
    }
}
