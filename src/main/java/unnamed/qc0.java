package unnamed;

/** Character helpers under a short name. */
public final class qc0 {
    private qc0() {
    }

    /** The value 0..15 of a hexadecimal digit in either case. */
    public static int e(char c) {
        if (c >= '0' && c <= '9') {
            return c - '0';
        }
        if (c >= 'a' && c <= 'f') {
            return c - 'a' + 10;
        }
        if (c >= 'A' && c <= 'F') {
            return c - 'A' + 10;
        }
        throw new IllegalArgumentException("Unexpected hex digit: " + c);
    }

    /** The bytes of a hex text (a key or hash bound as a blob). */
    public static byte[] l(String hex) {
        return Hex.decode(hex);
    }

    public static ComposableLambdaImpl H(int key, Object block, Composer composer) {
        return ComposableLambdas.rememberComposableLambda(key, block, composer);
    }

    public static ScrollState I(Composer composer) {
        return ScrollModifiers.rememberScrollState(composer);
    }

    public static Modifier K(Modifier modifier, ScrollState state, boolean enabled) {
        return ScrollModifiers.verticalScroll(modifier, state, enabled);
    }
}
