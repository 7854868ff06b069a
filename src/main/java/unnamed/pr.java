package unnamed;

import java.util.List;

/** The paragraph source of a whole styled text (its intrinsics), with its placeholders. */
public final class pr extends ParagraphSource {
    public pr(StyledText text, TextStyle style, List placeholders, Density density, FontResolver fontResolver) {
        super(text.text, style, text.rangesOf(SpanStyle.class), placeholders, fontResolver, density);
    }

    /** Whether a font it was laid out with has resolved to another typeface since. */
    public boolean b() {
        return hasStaleResolvedFonts();
    }
}
