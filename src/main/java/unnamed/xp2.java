package unnamed;

/** The wildcard label of the public suffix list: "*". */
public final class xp2 {
    public static final ByteHolder b = new ByteHolder("*".getBytes(java.nio.charset.StandardCharsets.UTF_8));

    private xp2() {
    }
}
