package unnamed;

/** The theme's Typography local (SharedPool.DEFAULT) under this name. */
public final class TextStyleLocals {
    public static final ProvidableCompositionLocal LocalStyles = SharedPool.DEFAULT;

    private TextStyleLocals() {
    }
}
