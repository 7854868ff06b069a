/*
 * An immutable set of fifteen text attributes. The mask constructor fills unset attributes with
 * null or the unspecified markers, merge lays a second style over this one field by field, and
 * equals, hashCode and b compare styles. Five attributes are kept twice, under a letter and under
 * a long name, and both copies are set from the same argument.
 */
package unnamed;

import java.util.Objects;

/**
 * Character-level text attributes: a foreground, fontSize, fontWeight, fontStyle, fontSynthesis,
 * fontFamily, font feature settings, letterSpacing, baselineShift, geometric transform, locales,
 * background, shadow, decoration and draw style. Null or unspecified values take the merged or
 * default ones.
 */
public final class SpanStyle implements StyleAnnotation {
    /**
     * The fields a through o are set in the constructor's parameter order, from foreground to
     * drawStyle. merge, equals and hashCode read only these letter fields.
     */
    public final ol3 a;
    public final long b;
    public final FontWeight c;
    public final FontStyleValue d;
    public final CharStyle e;
    public final FontFamilies f;
    public final String g;
    public final long h;
    public final xs i;
    public final pl3 j;
    public final LocaleSnapshot k;
    public final long l;
    public final lk3 m;
    public final u63 n;
    public final f34 o;
    /** The same as b, under its long name. */
    public final long fontSize;

    public SpanStyle(ol3 foreground, long fontSize, FontWeight fontWeight, FontStyleValue fontStyle, CharStyle fontSynthesis, FontFamilies fontFamily, String fontFeatureSettings, long letterSpacing, xs baselineShift, pl3 transform, LocaleSnapshot locales, long background, lk3 shadow, u63 decoration, f34 drawStyle) {
        this.a = foreground;
        this.b = fontSize;
        this.c = fontWeight;
        this.d = fontStyle;
        this.e = fontSynthesis;
        this.f = fontFamily;
        this.g = fontFeatureSettings;
        this.h = letterSpacing;
        this.i = baselineShift;
        this.j = transform;
        this.k = locales;
        this.l = background;
        this.m = shadow;
        this.n = decoration;
        this.o = drawStyle;
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
        this.fontStyle = fontStyle;
        this.fontSynthesis = fontSynthesis;
        this.fontFamily = fontFamily;
    }

    /** Bit k of the mask leaves argument k at its unset value. */
    public SpanStyle(long color, long fontSize, FontWeight fontWeight, FontStyleValue fontStyle, CharStyle fontSynthesis, FontFamilies fontFamily, String fontFeatureSettings, long letterSpacing, xs baselineShift, pl3 transform, LocaleSnapshot locales, long background, u63 decoration, lk3 shadow, int mask) {
        // With mask 3, the color stays ColorValue.unspecified and fontSize stays
        // TextUnits.UNSPECIFIED. Bit 4096 clears decoration and bit 8192 clears shadow, although
        // decoration comes before shadow in this constructor's parameters. The draw style is
        // always null here.
        this(ol3.of((mask & 1) != 0 ? ColorValue.unspecified : color),
                (mask & 2) != 0 ? TextUnits.UNSPECIFIED : fontSize,
                (mask & 4) != 0 ? null : fontWeight,
                (mask & 8) != 0 ? null : fontStyle,
                (mask & 16) != 0 ? null : fontSynthesis,
                (mask & 32) != 0 ? null : fontFamily,
                (mask & 64) != 0 ? null : fontFeatureSettings,
                (mask & 128) != 0 ? TextUnits.UNSPECIFIED : letterSpacing,
                (mask & 256) != 0 ? null : baselineShift,
                (mask & 512) != 0 ? null : transform,
                (mask & 1024) != 0 ? null : locales,
                (mask & 2048) != 0 ? ColorValue.unspecified : background,
                (mask & 8192) != 0 ? null : shadow,
                (mask & 4096) != 0 ? null : decoration,
                null);
    }

    /** This style with the other's set values laid over it; null returns this style. */
    public SpanStyle merge(SpanStyle other) {
        if (other == null) {
            return this;
        }
        // Each attribute comes from other when other sets it: an object when it is non-null, the
        // two TextUnits longs when isSpecified holds, and the background when it is not
        // ColorValue.unspecified. The foreground comes from other when its a() differs from
        // ColorValue.unspecified or its d() is non-null. For example, an other with only fontSize
        // set yields this style with that fontSize.
        return new SpanStyle(other.a.a() != ColorValue.unspecified || other.a.d() != null ? other.a : a,
                TextUnits.isSpecified(other.b) ? other.b : b, other.c != null ? other.c : c, other.d != null ? other.d : d,
                other.e != null ? other.e : e, other.f != null ? other.f : f, other.g != null ? other.g : g,
                TextUnits.isSpecified(other.h) ? other.h : h, other.i != null ? other.i : i, other.j != null ? other.j : j,
                other.k != null ? other.k : k, other.l != ColorValue.unspecified ? other.l : l, other.m != null ? other.m : m,
                other.n != null ? other.n : n, other.o != null ? other.o : o);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SpanStyle)) {
            return false;
        }
        SpanStyle s = (SpanStyle) other;
        // Longs compare with == and objects with Objects.equals. The long-name copies are not
        // compared, since they always hold the same values as c through f and b.
        return Objects.equals(a, s.a) && b == s.b && Objects.equals(c, s.c) && Objects.equals(d, s.d) && Objects.equals(e, s.e)
                && Objects.equals(f, s.f) && Objects.equals(g, s.g) && h == s.h && Objects.equals(i, s.i) && Objects.equals(j, s.j)
                && Objects.equals(k, s.k) && l == s.l && Objects.equals(m, s.m) && Objects.equals(n, s.n) && Objects.equals(o, s.o);
    }

    @Override
    public int hashCode() {
        // Hashes the same fifteen fields that equals compares, so equal styles hash equally.
        return Objects.hash(a, b, c, d, e, f, g, h, i, j, k, l, m, n, o);
    }

    @Override
    public String toString() {
        // Lists only color, fontSize, fontWeight, fontStyle, fontFamily, letterSpacing, background
        // and decoration, so two styles that differ elsewhere can print the same.
        return "SpanStyle(color=" + a.a() + ", fontSize=" + TextUnits.toDisplayString(b) + ", fontWeight=" + c + ", fontStyle=" + d
                + ", fontFamily=" + f + ", letterSpacing=" + TextUnits.toDisplayString(h) + ", background=" + l + ", textDecoration=" + n + ')';
    }

    /** c, d, e and f under the names the font span code reads (FontSpanRequest). */
    public final FontWeight fontWeight;
    public final FontStyleValue fontStyle;
    public final CharStyle fontSynthesis;
    public final FontFamilies fontFamily;

    /** Whether only layout attributes may differ: same foreground, decoration, shadow and draw style. */
    public boolean b(SpanStyle other) {
        // Returns false as soon as one of the four fields differs. other must not be null unless
        // it is this, because other.a is read.
        return this == other || Objects.equals(a, other.a) && Objects.equals(n, other.n) && Objects.equals(m, other.m)
                && Objects.equals(o, other.o);
    }
}
