package unnamed;

/** Where Scaffold places its floating action button: left edge, size (its height) and bottom offset. */
public final class FabPlacement {
    public final int left;
    public final int size;
    public final int bottom;

    public FabPlacement(int left, int size, int bottom) {
        this.left = left;
        this.size = size;
        this.bottom = bottom;
    }
}
