package unnamed;

import java.util.Objects;

/** What a typeface is resolved for (TypefaceRequest): family, weight, style, synthesis flags. */
public final class FontRequest {
    public final FontFamilies a;
    public final FontWeight b;
    /** 0 normal, 1 italic. */
    public final int c;
    public final int d;
    /** Key of the resource loader the result was cached for, or null. */
    public final Object e;
    public final FontWeight weight;
    public final int style;

    public FontRequest(FontFamilies family, FontWeight weight, int style, int synthesis, Object cacheKey) {
        this.a = family;
        this.b = weight;
        this.c = style;
        this.d = synthesis;
        this.e = cacheKey;
        this.weight = weight;
        this.style = style;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof FontRequest)) {
            return false;
        }
        FontRequest r = (FontRequest) other;
        return Objects.equals(a, r.a) && b.equals(r.b) && c == r.c && d == r.d && Objects.equals(e, r.e);
    }

    @Override
    public int hashCode() {
        return Objects.hash(a, b, c, d, e);
    }

    @Override
    public String toString() {
        return "TypefaceRequest(fontFamily=" + a + ", fontWeight=" + b + ", fontStyle=" + c + ", fontSynthesis=" + d + ')';
    }
}
