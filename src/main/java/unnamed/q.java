package unnamed;

/**
 * Platform typeface of a font request (FontRequest to Typeface): a named system family by its
 * name, anything else the default family, at the requested weight and style (1 is italic).
 */
public final class q implements Function1 {
    @Override
    public Object invoke(Object arg) {
        FontRequest request = (FontRequest) arg;
        return bc2.i(request.a instanceof NamedFontFamily ? ((NamedFontFamily) request.a).name : null, request.b, request.c);
    }
}
