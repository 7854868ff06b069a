package unnamed;

import android.graphics.Typeface;
import android.os.Build;

/**
 * Platform typeface of a font request (FontRequest to Typeface): a named system family by its
 * name, anything else the default family, at the requested weight and style (1 is italic).
 */
public final class q implements Function1 {
    @Override
    public Object invoke(Object arg) {
        FontRequest request = (FontRequest) arg;
        Typeface base = request.a instanceof NamedFontFamily ? Typeface.create(((NamedFontFamily) request.a).name, Typeface.NORMAL) : Typeface.DEFAULT;
        boolean italic = request.c == 1;
        if (Build.VERSION.SDK_INT >= 28) {
            return Typeface.create(base, request.b.h, italic);
        }
        boolean bold = request.b.compareTo(FontWeight.BOLD_THRESHOLD) >= 0;
        return Typeface.create(base, (bold ? Typeface.BOLD : 0) | (italic ? Typeface.ITALIC : 0));
    }
}
