package unnamed;

/** Joins the text of its parts in order; the other concatenation helpers delegate here. */
public final class StringConcat {
    private StringConcat() {
    }

    public static String of(Object... parts) {
        StringBuilder text = new StringBuilder();
        for (Object part : parts) {
            text.append(part);
        }
        return text.toString();
    }
}
