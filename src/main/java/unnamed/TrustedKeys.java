package unnamed;

/** The pubkey whose activity cards count as trusted beside the built-in one; null when the build names none. */
public final class TrustedKeys {
    public static String PRIMARY;

    private TrustedKeys() {
    }
}
