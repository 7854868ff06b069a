package unnamed;

/** Pieces of data class hashCode and toString. */
public final class DataClassHelpers {
    private DataClassHelpers() {
    }

    public static int combineHash(float value, int hash, int factor) {
        return HashMix.mixFloat(value, hash, factor);
    }

    /** Appends the last field and the closing character, and returns the text. */
    public static String finishToString(StringBuilder sb, float value, char end) {
        return sb.append(value).append(end).toString();
    }
}
