package unnamed;

/** A text in the modifier in the default text style (Text with its defaults). */
public final class LabelText {
    private LabelText() {
    }

    public static void show(String text, Modifier modifier, Composer composer, int changed, int defaults) {
        TextKt.Text(text, modifier, 0L, 0L, null, 0L, null, 0L, 0, true, 0, 1, null,
                null, composer, changed, 0, 0);
    }
}
