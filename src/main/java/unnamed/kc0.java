package unnamed;

/** The content colour local under its short name (see ComposeLocals.contentColorKey). */
public final class kc0 {
    public static final ProvidableCompositionLocal a = ComposeLocals.contentColorKey;

    private kc0() {
    }
}
