package unnamed;

/** The install screen's confirm button: the app's button (AppButton). */
public final class CommonComposables {
    private CommonComposables() {
    }

    public static void primaryButton(String text, Function0 onClick, Modifier modifier, ButtonVariant style, boolean enabled, boolean loading,
            Integer iconRes, OutlineShape shape, ColorValue contentColor, Composer composer, int flags, int defaults) {
        AppComponentsKt.AppButton(text, onClick, modifier, style, enabled, loading, iconRes, shape, contentColor, composer, flags, defaults);
    }
}
