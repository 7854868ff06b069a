package unnamed;

/** Appends a laid-out text range to a target (ActionBlock kind 9, which nothing builds yet). */
public final class TextPathHelper {
    private TextPathHelper() {
    }

    public static void appendRange(TextPathTarget target, TextSpanInfo range, TextLayout layout, int start, int end) {
        throw new IllegalStateException("TextPathHelper.appendRange is not reached: nothing builds ActionBlock kind 9");
    }
}
