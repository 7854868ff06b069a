package unnamed;

/**
 * Steps of a data class hashCode: the running hash plus one field's hash, times the factor
 * (31 per field, 961 when a constant-zero field is folded in too).
 */
public final class HashMix {
    private HashMix() {
    }

    public static int mixInt(int value, int hash, int factor) {
        return Helpers.hashInt(value, hash, factor);
    }

    public static int mixFloat(float value, int hash, int factor) {
        return Helpers.hashFloat(value, hash, factor);
    }
}
