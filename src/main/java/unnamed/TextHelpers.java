package unnamed;

/** Hash and text helpers of generated equals/hashCode/toString code. */
public final class TextHelpers {
    private TextHelpers() {
    }

    /** One step of a field-by-field hash: (hash + text.hashCode()) * factor. */
    public static int mixHash(int hash, int factor, String text) {
        return (hash + text.hashCode()) * factor;
    }

    public static String concat(String a, String b, String c, String d, String e) {
        return StringConcat.of(a, b, c, d, e);
    }
}
