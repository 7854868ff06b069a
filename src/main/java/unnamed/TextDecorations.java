package unnamed;

/** Text decorations under the names the markdown styles use. */
public final class TextDecorations {
    public static final u63 underlineDecor = u63.UNDERLINE;
    public static final u63 strikeDecor = u63.LINE_THROUGH;

    private TextDecorations() {
    }
}
