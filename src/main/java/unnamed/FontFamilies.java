/*
 * Holds shared font constants built once when the class initializes: default settings and four
 * named families, each with a platform name and a display string.
 */
package unnamed;

public abstract class FontFamilies {
    public static final FontSettings defaultFontSettings;
    public static final NamedFontFamily serif;
    public static final NamedFontFamily cursive;
    public static final NamedFontFamily monospace;
    public static final NamedFontFamily sansSerif;
    /** The platform's default family. */
    public static final FontFamilies h = new xg0();

    static {
        // Static fields are initialized in textual order, so h is created before this block
        // assigns the settings and families.
        FontSettings settings = new FontSettings();
        defaultFontSettings = settings;
        NamedFontFamily sans = new NamedFontFamily("sans-serif", "FontFamily.SansSerif");
        sansSerif = sans;
        NamedFontFamily serifFamily = new NamedFontFamily("serif", "FontFamily.Serif");
        serif = serifFamily;
        NamedFontFamily mono = new NamedFontFamily("monospace", "FontFamily.Monospace");
        monospace = mono;
        NamedFontFamily cursiveFamily = new NamedFontFamily("cursive", "FontFamily.Cursive");
        cursive = cursiveFamily;
    }
}
