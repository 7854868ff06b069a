package unnamed;

/** The title of a section header: one line in the theme's title style. */
public final class SectionTitles {
    private SectionTitles() {
    }

    public static void title(String text, Modifier modifier, Composer composer, int changed, int defaults) {
        TextKt.Text(text, modifier, ColorTokens.textPrimary, 0L, null, 0L, null, 0L, 2, true, 1, 1, null,
                ((Typography) composer.consume(SharedPool.DEFAULT)).titleMedium, composer, changed, 0, 0);
    }
}
