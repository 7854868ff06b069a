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
     * The install screen's app icon (InstallScreenLambda): a 48dp rounded box painted with the placeholder, the
     * icon's image over it (UiFunctions.AsyncImage: a remote URL waits for the image loader, so the placeholder shows).
     */
    public static void appIcon(String iconUrl, Modifier modifier, Object contentDescription, Painter placeholder, Composer composer, int changed,
            int defaults) {
        Modifier base = (defaults & 2) != 0 || modifier == null ? ModifierCompanion.INSTANCE : modifier;
        Modifier box = ClipModifiers.clip(SizeModifiers.size(base, 48.0f), RoundedCornerShapes.rounded(0.22f * 48.0f))
                .then(new PainterElement(placeholder, false, Alignments.center, ContentScaling.Crop, 1.0f, null));
        BoxLayout.layout(composer, BoxPolicies.measurePolicy(Alignments.center, false), RememberHelper.materialize(composer, box),
                () -> UiFunctions.AsyncImage(iconUrl, contentDescription instanceof String ? (String) contentDescription : null,
                        SizeModifiers.fillMaxSize, ContentScales.crop, null, composer, 0, 0));
    }

    /** The placeholder of that icon: one solid colour per app (its id's hash as the hue), remembered per app. */
    public static Painter placeholderFor(AppRelease app, Composer composer) {
        boolean changed = composer.changed(app.appId);
        Object painter = composer.rememberedValue();
        if (changed || painter == ComposerEmpty.EMPTY) {
            android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(1, 1, android.graphics.Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(android.graphics.Color.HSVToColor(new float[]{Math.floorMod(app.appId.hashCode(), 360), 0.45f, 0.85f}));
            painter = new ScaledBitmapPainter(new BitmapImage(bitmap), 1L << 32 | 1L);
            composer.updateRememberedValue(painter);
        }
        return (Painter) painter;
    }
}
