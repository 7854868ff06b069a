package unnamed;

/** Alignments under the names the app details screen uses (merged here; see Alignments). */
public final class CoroutineContext {
    public static final BiasAlignment TopStart = Alignments.topStart, Center = Alignments.center;
    /** The columns' default horizontal alignment (start). */
    public static final BiasAlignment.Horizontal Top = Alignments.start;
    /** The rows' default vertical alignment (top). */
    public static final BiasAlignment.Vertical Start = Alignments.top;

    private CoroutineContext() {
    }
}
