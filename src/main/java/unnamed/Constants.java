/*
 * Holds one ByteHolder, made once at class load by decoding a hex literal.
 */
package unnamed;

public abstract class Constants {
    public static final ByteHolder EMPTY_STRING;

    static {
        ByteHolder empty = ByteHolder.k;
        EMPTY_STRING = PlatformHelper.decodeHex("");
    }
}
