package unnamed;

/** Text style functions (R8 merged them under this name). */
public final class u13 {
    private u13() {
    }

    /**
     * resolveDefaults: style with each unset value at its default (black, 14 sp, normal weight
     * and style, no letter spacing, start alignment) and a content or unset text direction
     * resolved for direction (4 ContentOrLtr, 5 ContentOrRtl).
     */
    public static TextStyle e(TextStyle style, LayoutDirection direction) {
        SpanStyle s = style.spanStyle;
        SpanStyle span = new SpanStyle(s.a.a() != ColorValue.unspecified || s.a.d() != null ? s.a : ol3.of(ColorValue.black),
                TextUnits.isSpecified(s.b) ? s.b : TextUnits.sp(14), s.c != null ? s.c : FontWeight.DEFAULT,
                s.d != null ? s.d : new FontStyleValue(0), s.e, s.f, s.g, TextUnits.isSpecified(s.h) ? s.h : TextUnits.sp(0),
                s.i, s.j, s.k, s.l, s.m, s.n, s.o);
        ParagraphStyle p = style.paragraphStyle;
        int textDirection = p.textDirection == 0 || p.textDirection == 3
                ? (direction == LayoutDirection.Rtl ? 5 : 4) : p.textDirection;
        ParagraphStyle paragraph = new ParagraphStyle(p.textAlign == 0 ? 5 : p.textAlign, textDirection, p.lineHeight,
                p.textIndent, p.platformStyle, p.lineHeightStyle, p.lineBreak, p.hyphens, p.textMotion);
        return new TextStyle(span, paragraph, style.c);
    }
}
