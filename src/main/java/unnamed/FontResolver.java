package unnamed;

/** Resolves a font family, weight, style and synthesis to a typeface (FontFamily.Resolver). */
public interface FontResolver {
    FontMatch resolve(FontFamilies family, FontWeight weight, int style, int synthesis);
}
