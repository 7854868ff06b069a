package unnamed;

/** Alignments under the names the report sheet uses (merged here; see Alignments). */
public final class LifecycleCallback {
    /** The columns' default horizontal alignment (start). */
    public static final BiasAlignment.Horizontal Top = Alignments.start;
    /** Rows' centred vertical alignment. */
    public static final BiasAlignment.Vertical CenterHorizontally = Alignments.centerVertically;

    private LifecycleCallback() {
    }
}
