package unnamed;

/** A data class hash step (see HashMixer). */
public final class HashSteps {
    private HashSteps() {
    }

    public static int combine(int hash, int factor, boolean value) {
        return HashMixer.mixBoolean(hash, factor, value);
    }
}
