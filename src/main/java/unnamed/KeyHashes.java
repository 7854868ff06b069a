package unnamed;

/** The composer's compound key hash: where in the composition the caller runs. */
public final class KeyHashes {
    private KeyHashes() {
    }

    public static long currentKeyHash(Composer composer) {
        return composer.compoundKeyHash;
    }
}
