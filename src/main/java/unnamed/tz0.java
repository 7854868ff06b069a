package unnamed;

import java.util.HashMap;

/**
 * Resolves font requests against the platform's typefaces: a named system family by its name,
 * anything else as the default family, then at the requested weight and style. Results are cached
 * per request.
 */
public final class tz0 implements FontResolver {
    private final HashMap<FontRequest, FontMatchHit> cache = new HashMap<>();
    /** Makes the platform typeface of a request; also the fallback when a font file fails to load. */
    public final q f = new q();
    /** Loads resource fonts from its context; null when the resolver was made without one. */
    public final ua a;
    /** Resolves and caches the typefaces of font-list families. */
    public final yz0 d = new yz0();

    public tz0() {
        this(null);
    }

    public tz0(ua loader) {
        this.a = loader;
    }

    public FontMatch a(FontRequest request) {
        synchronized (cache) {
            FontMatchHit cached = cache.get(request);
            if (cached != null) {
                return cached;
            }
        }
        FontMatchHit result = new FontMatchHit(f.invoke(request), true);
        synchronized (cache) {
            cache.put(request, result);
        }
        return result;
    }

    @Override
    public FontMatch resolve(FontFamilies family, FontWeight weight, int style, int synthesis) {
        return a(new FontRequest(family, weight, style, synthesis, null));
    }
}
