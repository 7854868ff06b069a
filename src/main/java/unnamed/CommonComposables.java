package unnamed;

/** The install screen's confirm button: the app's button (AppButton). */
public final class CommonComposables {
    private CommonComposables() {
    }

    public static void primaryButton(String text, Function0 onClick, Modifier modifier, ButtonVariant style, boolean enabled, boolean loading,
            Integer iconRes, OutlineShape shape, ColorValue contentColor, Composer composer, int flags, int defaults) {
        AppComponentsKt.AppButton(text, onClick, modifier, style, enabled, loading, iconRes, shape, contentColor, composer, flags, defaults);
    }

    /**
     * The install screen's app icon (InstallScreenLambda), 48 dp. Nothing here loads an image from a URL (the app list
     * draws the cached icon file, which this signature does not get), so the placeholder is drawn.
     */
    public static void appIcon(String iconUrl, Modifier modifier, Object contentDescription, Painter placeholder, Composer composer, int changed,
            int defaults) {
        Modifier box = (defaults & 2) != 0 || modifier == null ? ModifierCompanion.INSTANCE : modifier;
        Icons.Icon(placeholder, (defaults & 4) != 0 ? null : (String) contentDescription, SizeModifiers.size(box, 48.0F), null, null, 1.0F, composer, 0);
    }

    /** The placeholder of that icon: a plain shape (ImagePainter, which decodes nothing). */
    public static Painter placeholderFor(AppRelease app, Composer composer) {
        return new ImagePainter(null);
    }
}
