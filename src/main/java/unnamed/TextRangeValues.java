package unnamed;

/** TextRange's companion marker under another name. */
public final class TextRangeValues {
    public static final int DEFAULT = TextRange.c;

    private TextRangeValues() {
    }
}
