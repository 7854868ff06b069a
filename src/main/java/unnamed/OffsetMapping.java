package unnamed;

/** Maps offsets between a field's text and its visually transformed text. */
public interface OffsetMapping {
    /** Original offset to transformed offset. */
    int r(int offset);

    /** Transformed offset to original offset. */
    int n(int offset);

    default int toTransformed(int offset) {
        return r(offset);
    }

    default int transformedToOriginal(int offset) {
        return n(offset);
    }
}
