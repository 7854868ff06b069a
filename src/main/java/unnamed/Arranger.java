package unnamed;

/** Vertical arrangement: places children's sizes into positions along the main axis. */
public interface Arranger {
    void arrange(Density density, int totalSize, int[] sizes, int[] outPositions);

    /** The fixed gap between children (0 when the arrangement has none). */
    default float spacing() {
        return getSpacing();
    }

    default float getSpacing() {
        return 0.0f;
    }
}
