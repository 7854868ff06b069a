/*
 * Holds one Content-Type string beside its type, subtype and parameters, with the patterns used to
 * split such a string; equality, hashing and printing all go by the whole string only.
 */
package unnamed;

/** A parsed Content-Type: type/subtype plus parameters as flat name, value pairs. */
public final class MediaType {
    private static final String TOKEN = "([a-zA-Z0-9-!#$%&'*+.^_`{|}~]+)";
    private static final String QUOTED = "\"([^\"]*)\"";
    public static final RegexPattern TYPE_PATTERN = new RegexPattern(TOKEN + "/" + TOKEN);
    /**
     * A semicolon and optional whitespace, then an optional name=value whose value is a token
     * (group 2) or a quoted string (group 3, without its quotes).
     */
    public static final RegexPattern PARAM_PATTERN = new RegexPattern(";\\s*(?:" + TOKEN + "=(?:" + TOKEN + "|" + QUOTED + "))?");
    public static final RegexPattern parameterPattern = PARAM_PATTERN;
    public final String mediaType;
    public final String type;
    public final String subtype;
    public final String[] parameters;

    public MediaType(String mediaType, String type, String subtype, String[] parameters) {
        this.mediaType = mediaType;
        this.type = type;
        this.subtype = subtype;
        this.parameters = parameters;
    }

    @Override
    public boolean equals(Object other) {
        // String.equals is case-sensitive, so "text/html" and "TEXT/HTML" are unequal here.
        return other instanceof MediaType && mediaType.equals(((MediaType) other).mediaType);
    }

    @Override
    public int hashCode() {
        return mediaType.hashCode();
    }

    @Override
    public String toString() {
        return mediaType;
    }
}
