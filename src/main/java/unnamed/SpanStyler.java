package unnamed;

/** Applies span styles to platform text; holds the font cache that resolves their typefaces. */
public final class SpanStyler {
    public final Object fontCache;

    public SpanStyler(FontCache fontCache) {
        this.fontCache = fontCache;
    }
}
