package unnamed;

/** The sizes of a layout item's parts, each packed as a long (width in the high half, height in the low). */
public final class SizeList {
    private final long[] sizes;

    public SizeList(long[] sizes) {
        this.sizes = sizes;
    }

    public int count() {
        return sizes.length;
    }

    public long sizeAt(int index) {
        return sizes[index];
    }
}
