package unnamed;

/**
 * The direction text is laid out in (ResolvedTextDirection), and the names of the paragraph
 * direction values (1 Ltr, 2 Rtl, 3 Content, 4 ContentOrLtr, 5 ContentOrRtl).
 */
public enum TextDirection {
    Ltr,
    Rtl;

    private static final String[] NAMES = {"Unspecified", "Ltr", "Rtl", "Content", "ContentOrLtr", "ContentOrRtl"};

    public static String describe(int value) {
        return value >= 0 && value < NAMES.length ? NAMES[value] : "Invalid";
    }
}
