package unnamed;

/**
 * What a core text field lays its text out with: the text (a), its style (b), line limits (c, d),
 * soft wrap (e), overflow (f), density (g) and font resolver (h).
 */
public final class TextDelegate {
    public final StyledText a;
    public final TextStyle b;
    public final int c;
    public final int d;
    public final boolean e;
    public final int f;
    public final Density g;
    public final FontResolver h;

    public TextDelegate(StyledText text, TextStyle style, int maxLines, int minLines, boolean softWrap, int overflow, Density density, FontResolver fontResolver) {
        this.a = text;
        this.b = style;
        this.c = maxLines;
        this.d = minLines;
        this.e = softWrap;
        this.f = overflow;
        this.g = density;
        this.h = fontResolver;
    }
}
