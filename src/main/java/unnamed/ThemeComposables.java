package unnamed;

/** The text context menu providers' composables (NavigationKt.RelayLoadingContent, ScopedContent). */
public final class ThemeComposables {
    /** The local read when the default providers are set up; nothing provides it (null by default). */
    public static final ThemeValue sharedValue = new ThemeValue(() -> null);

    private ThemeComposables() {
    }

    /** ScopedContent with only LOCAL_DERIVED provided; only ScopedContent's restart reaches it. */
    public static void contentWithDerived(Modifier modifier, ComposableLambdaImpl content, Composer composer, int changed) {
        throw new IllegalStateException("contentWithDerived is not called: NavigationKt.ScopedContent, its only caller, is called only by its own restart");
    }
}
