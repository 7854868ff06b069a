package unnamed;

/** Composition locals of the Material layer. */
public final class ComposeLocals {
    private ComposeLocals() {
    }

    /** The preferred colour (a ColorValue) of content such as text and icons; black by default. */
    public static final ProvidableCompositionLocal contentColorKey =
            new ProvidableCompositionLocal(() -> new ColorValue(ColorValue.black));
}
