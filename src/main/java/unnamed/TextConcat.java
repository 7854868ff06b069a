package unnamed;

/** Another name of StringConcat.of for two parts. */
public final class TextConcat {
    private TextConcat() {
    }

    public static String join(String a, String b) {
        return StringConcat.of(a, b);
    }
}
