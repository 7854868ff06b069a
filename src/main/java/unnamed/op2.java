package unnamed;

/** The circular progress indicator under this name (see ProgressIndicators). */
public final class op2 {
    private op2() {
    }

    public static void a(Modifier modifier, long color, float strokeWidth, long trackColor, int strokeCap, float gapSize,
            Composer composer, int changed) {
        ProgressIndicators.CircularProgress(modifier, color, strokeWidth, trackColor, strokeCap, gapSize, composer, changed);
    }
}
