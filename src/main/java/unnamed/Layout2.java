package unnamed;

/** What a text layout was made from (TextLayoutInput): the text, its style and the constraints. */
public final class Layout2 {
    public final StyledText text;
    /** The same as text, under the name other callers use. */
    public final StyledText annotated;
    /** The same as text, under the short name the Kotlin files read. */
    public final StyledText a;
    public final TextStyle style;
    public final int maxLines;
    public final long constraints;

    public Layout2(StyledText text, TextStyle style, int maxLines, long constraints) {
        this.text = text;
        this.annotated = text;
        this.a = text;
        this.style = style;
        this.b = style;
        this.maxLines = maxLines;
        this.constraints = constraints;
    }

    /** The same as style, under the name the text drawing code uses. */
    public final TextStyle b;

    /** The overflow it was laid out with (TextOverflow: 1 Clip, 2 Ellipsis, 3 Visible): MeasureHelper's paragraphs clip. */
    public final int f = 1;
}
