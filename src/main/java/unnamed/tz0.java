package unnamed;

import android.graphics.Typeface;
import android.os.Build;

import java.util.HashMap;

/**
 * Resolves font requests against the platform's typefaces: a named system family by its name,
 * anything else as the default family, then at the requested weight and style. Results are cached
 * per request.
 */
public final class tz0 implements FontResolver {
    private final HashMap<FontRequest, FontMatchHit> cache = new HashMap<>();

    public FontMatch a(FontRequest request) {
        synchronized (cache) {
            FontMatchHit cached = cache.get(request);
            if (cached != null) {
                return cached;
            }
        }
        Typeface base = request.a instanceof NamedFontFamily ? Typeface.create(((NamedFontFamily) request.a).name, Typeface.NORMAL) : Typeface.DEFAULT;
        boolean italic = request.c == 1;
        Typeface typeface;
        if (Build.VERSION.SDK_INT >= 28) {
            typeface = Typeface.create(base, request.b.h, italic);
        } else {
            boolean bold = request.b.compareTo(FontWeight.BOLD_THRESHOLD) >= 0;
            typeface = Typeface.create(base, (bold ? Typeface.BOLD : 0) | (italic ? Typeface.ITALIC : 0));
        }
        FontMatchHit result = new FontMatchHit(typeface, true);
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
