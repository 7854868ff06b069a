package unnamed;

/** String templates under this name; its composable members come with the UI layer. */
public final class ComposeHelpers {
    private ComposeHelpers() {
    }

    public static String concat(String a, String b, String c) {
        return InlineHelpers.join(a, b, c);
    }

    /** prefix followed by value: prefixWith("7", "row:") gives "row:7". */
    public static String prefixWith(String value, String prefix) {
        return prefix + value;
    }
}
