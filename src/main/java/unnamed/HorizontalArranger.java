package unnamed;

/** Horizontal arrangement: like Arranger, with the layout direction for Rtl mirroring. */
public interface HorizontalArranger {
    void arrange(Density density, int totalSize, int[] sizes, LayoutDirection direction, int[] outPositions);

    /** The fixed gap between children (0 when the arrangement has none). */
    default float getSpacing() {
        return 0.0f;
    }
}
