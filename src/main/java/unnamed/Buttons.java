/*
 * A thin pass-through: each method hands every argument, including the composer and its flag ints,
 * straight to a composable in AppComponentsKt, and adds no state or logic of its own.
 */
package unnamed;

/** The zap sheet's buttons: the app's button (AppButton) and its text button (HeaderAction). */
public final class Buttons {
    private Buttons() {
    }

    public static void button(String text, Function0 onClick, Modifier modifier, ButtonVariant style, boolean enabled, boolean loading, Integer iconRes,
            OutlineShape shape, ColorValue contentColor, Composer composer, int flags, int defaults) {
        // The flags and defaults ints go on exactly as received.
        AppComponentsKt.AppButton(text, onClick, modifier, style, enabled, loading, iconRes, shape, contentColor, composer, flags, defaults);
    }

    /**
     * There are no style, loading, icon or shape options here; only text, click, modifier and
     * enabled state reach HeaderAction.
     */
    public static void textButton(String text, Function0 onClick, Modifier modifier, boolean enabled, Composer composer, int flags) {
        AppComponentsKt.HeaderAction(text, onClick, modifier, enabled, composer, flags);
    }
}
