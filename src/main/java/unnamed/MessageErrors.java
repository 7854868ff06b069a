package unnamed;

/** Argument check failures whose messages are joined from parts. */
public final class MessageErrors {
    private MessageErrors() {
    }

    /** The message ends with the character end (34 closes a quote). */
    public static void failQuoted(String a, String b, String c, String d, int end) {
        Preconditions.illegalArgument(StringConcat.of(a, b, c, d, (char) end));
    }

    public static void failWithParts(String a, String b, String c) {
        Preconditions.illegalArgument(StringConcat.of(a, b, c));
    }
}
