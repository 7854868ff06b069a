package unnamed;

/** A data class hash step (see HashMixer). */
public final class HashUtils {
    private HashUtils() {
    }

    public static int addHash(int hash, int factor, Object value) {
        return HashMixer.mixList(value, hash, factor);
    }
}
