/*
 * Holds a text style as a span style, a paragraph style and an optional platform holder. copy
 * rebuilds a style under a keep-mask, and five other static names call it unchanged. merge lays
 * one style's values over another, with the empty style d leaving the receiver as it is. equals,
 * hashCode and toString read only the fields a, b and c.
 */
package unnamed;

import java.util.Objects;

/** The style of a text: its span style, paragraph style and platform options. */
public final class TextStyle {
    /** No values set: everything comes from defaults or merged styles. */
    public static final TextStyle d = new TextStyle(new SpanStyle(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65535), new ParagraphStyle(0, null, 9), null);

    /**
     * a and spanStyle are set from the same argument, as are b and paragraphStyle; the rest of the
     * class reads only a, b and c.
     */
    public final SpanStyle a;
    public final ParagraphStyle b;
    public final ParagraphStyleHolder c;
    public final SpanStyle spanStyle;
    public final ParagraphStyle paragraphStyle;

    /**
     * a and b must not be null, since merge, equals and hashCode call methods on them;
     * platformStyle may be null.
     */
    public TextStyle(SpanStyle spanStyle, ParagraphStyle paragraphStyle, ParagraphStyleHolder platformStyle) {
        this.a = spanStyle;
        this.b = paragraphStyle;
        this.c = platformStyle;
        this.spanStyle = spanStyle;
        this.paragraphStyle = paragraphStyle;
    }

    /**
     * A copy with some values replaced. Bit k of the mask keeps the current value: 0 color,
     * 1 fontSize, 2 fontWeight, 3 fontStyle, 5 fontFamily, 6 font feature settings,
     * 7 letterSpacing, 17 lineHeight.
     */
    public static TextStyle copy(TextStyle style, long color, long fontSize, FontWeight fontWeight, FontStyleValue fontStyle, FontFamilies fontFamily, long letterSpacing, long lineHeight, String fontFeatureSettings, int mask) {
        SpanStyle s = style.a;
        // A colour equal to the current foreground's value keeps the existing object instead of
        // building one through ol3.of; with mask bit 0 set, the colour argument is ignored.
        ol3 foreground = (mask & 1) != 0 || color == s.a.a() ? s.a : ol3.of(color);
        // Span fields e and i through o come from the source whatever the mask holds. For example,
        // mask 0x20003 keeps colour, fontSize and lineHeight and takes weight, style, family,
        // feature settings and spacing from the arguments, null ones included.
        SpanStyle span = new SpanStyle(foreground, (mask & 2) != 0 ? s.b : fontSize, (mask & 4) != 0 ? s.c : fontWeight,
                (mask & 8) != 0 ? s.d : fontStyle, s.e, (mask & 32) != 0 ? s.f : fontFamily, (mask & 64) != 0 ? s.g : fontFeatureSettings,
                (mask & 128) != 0 ? s.h : letterSpacing, s.i, s.j, s.k, s.l, s.m, s.n, s.o);
        ParagraphStyle p = style.b;
        // Only lineHeight can change in the paragraph; with bit 17 clear, a new ParagraphStyle is
        // built from p's other fields even when lineHeight matches the current one.
        ParagraphStyle paragraph = (mask & 0x20000) != 0 ? p : new ParagraphStyle(p.textAlign, p.textDirection, lineHeight, p.textIndent, p.platformStyle, p.lineHeightStyle, p.lineBreak, p.hyphens, p.textMotion);
        // The platform holder of the source is passed on as the same reference.
        return new TextStyle(span, paragraph, style.c);
    }

    public static TextStyle a(TextStyle style, long color, long fontSize, FontWeight fontWeight, FontStyleValue fontStyle, FontFamilies fontFamily, long letterSpacing, long lineHeight, String fontFeatureSettings, int mask) {
        return copy(style, color, fontSize, fontWeight, fontStyle, fontFamily, letterSpacing, lineHeight, fontFeatureSettings, mask);
    }

    public static TextStyle create(TextStyle style, long color, long fontSize, FontWeight fontWeight, FontStyleValue fontStyle, FontFamilies fontFamily, long letterSpacing, long lineHeight, String fontFeatureSettings, int mask) {
        return copy(style, color, fontSize, fontWeight, fontStyle, fontFamily, letterSpacing, lineHeight, fontFeatureSettings, mask);
    }

    public static TextStyle of(TextStyle style, long color, long fontSize, FontWeight fontWeight, FontStyleValue fontStyle, FontFamilies fontFamily, long letterSpacing, long lineHeight, String fontFeatureSettings, int mask) {
        return copy(style, color, fontSize, fontWeight, fontStyle, fontFamily, letterSpacing, lineHeight, fontFeatureSettings, mask);
    }

    public static TextStyle withChanges(TextStyle style, long color, long fontSize, FontWeight fontWeight, FontStyleValue fontStyle, FontFamilies fontFamily, long letterSpacing, long lineHeight, String fontFeatureSettings, int mask) {
        return copy(style, color, fontSize, fontWeight, fontStyle, fontFamily, letterSpacing, lineHeight, fontFeatureSettings, mask);
    }

    public static TextStyle copyWith(TextStyle style, long color, long fontSize, FontWeight fontWeight, FontStyleValue fontStyle, FontFamilies fontFamily, long letterSpacing, long lineHeight, String fontFeatureSettings, int mask) {
        return copy(style, color, fontSize, fontWeight, fontStyle, fontFamily, letterSpacing, lineHeight, fontFeatureSettings, mask);
    }

    /** This style with the other's set values laid over it; null returns this style. */
    public TextStyle merge(TextStyle other) {
        // Since the check uses equals, any style whose a, b and c all equal d's counts as empty
        // too and returns this style unchanged.
        if (other == null || other.equals(d)) {
            return this;
        }
        // SpanStyle.merge and ParagraphStyle.merge are called with other's values as the argument;
        // the platform holder is other's when it has one, else this style's.
        return new TextStyle(a.merge(other.a), b.merge(other.b), other.c != null ? other.c : c);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TextStyle)) {
            return false;
        }
        TextStyle t = (TextStyle) other;
        // Platform holders go through Objects.equals because either side may be null.
        return a.equals(t.a) && b.equals(t.b) && Objects.equals(c, t.c);
    }

    @Override
    public int hashCode() {
        // Combines a, b and c in the same order as equals with factor 31; a null holder adds 0, so
        // equal styles hash alike.
        return (a.hashCode() * 31 + b.hashCode()) * 31 + Objects.hashCode(c);
    }

    @Override
    public String toString() {
        return "TextStyle(" + a + ", " + b + ", platformStyle=" + c + ')';
    }

    /** The text color (its span style's foreground). */
    public long b() {
        // Reads a.a, the foreground object that copy compares its colour argument against.
        return a.a.a();
    }
}
