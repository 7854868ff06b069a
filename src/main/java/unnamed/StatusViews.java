package unnamed;

/** A status line (small secondary text) and the circular progress indicator (see ProgressIndicators). */
public final class StatusViews {
    private StatusViews() {
    }

    public static void Spinner(int changed, int defaults, Composer composer, Modifier modifier) {
        ProgressIndicators.show(changed, defaults, composer, modifier);
    }

    public static void StatusText(String text, Modifier modifier, Composer composer, int changed, int defaults) {
        TextKt.Text(text, modifier, ColorTokens.textSecondary, 0L, null, 0L, null, 0L, 0, true, 0, 1, null,
                ((Typography) composer.consume(SharedPool.DEFAULT)).bodySmall, composer, changed, 0, 0);
    }
}
