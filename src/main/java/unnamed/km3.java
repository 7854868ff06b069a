package unnamed;

/** Remembered state of key-driven selection in a text field (TextPreparedSelectionState). */
public final class km3 {
    /** The x position kept while the cursor moves up and down lines; null once it moves otherwise. */
    public Float a;
}
