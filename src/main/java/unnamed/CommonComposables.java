package unnamed;

/** The install screen's confirm button: the app's button (AppButton). */
public final class CommonComposables {
    private CommonComposables() {
    }

    public static void primaryButton(String text, Function0 onClick, Modifier modifier, ButtonVariant style, boolean enabled, boolean loading,
            Integer iconRes, OutlineShape shape, ColorValue contentColor, Composer composer, int flags, int defaults) {
        AppComponentsKt.AppButton(text, onClick, modifier, style, enabled, loading, iconRes, shape, contentColor, composer, flags, defaults);
    }

    /** The install screen's app icon (InstallScreenLambda, which nothing builds); no file shows its body. */
    public static void appIcon(String iconUrl, Modifier modifier, Object contentDescription, Painter placeholder, Composer composer, int changed,
            int defaults) {
        throw new IllegalStateException("CommonComposables.appIcon waits for its body");
    }

    /** The placeholder of that icon; no file shows its body. */
    public static Painter placeholderFor(AppRelease app, Composer composer) {
        throw new IllegalStateException("CommonComposables.placeholderFor waits for its body");
    }
}
