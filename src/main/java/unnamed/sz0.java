package unnamed;

/** A font family (FontFamily): a system family by name, a list of fonts, or a loaded typeface. */
public abstract class sz0 {
    /** The platform's default family. */
    public static final sz0 h = new xg0();
}
