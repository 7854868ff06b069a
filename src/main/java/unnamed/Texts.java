package unnamed;

/** Another name of StringConcat.of: prefix followed by value. */
public final class Texts {
    private Texts() {
    }

    public static String withInt(int value, String prefix) {
        return StringConcat.of(prefix, value);
    }
}
