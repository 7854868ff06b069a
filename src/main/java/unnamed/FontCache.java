package unnamed;

/** The font resolver that spans use, with the last pending lookup kept alive (see TypefaceHolder). */
public final class FontCache {
    public final Object resolver;
    public TypefaceHolder lastResult;

    public FontCache(FontResolver resolver) {
        this.resolver = resolver;
    }
}
