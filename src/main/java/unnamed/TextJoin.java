package unnamed;

/** Another name of StringConcat.of: prefix followed by value. */
public final class TextJoin {
    private TextJoin() {
    }

    public static String of(int value, String prefix) {
        return StringConcat.of(prefix, value);
    }
}
