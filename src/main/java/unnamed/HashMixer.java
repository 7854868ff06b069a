package unnamed;

/** Data class hash steps for booleans and objects (see HashMix). */
public final class HashMixer {
    private HashMixer() {
    }

    public static int mixBoolean(int hash, int factor, boolean value) {
        return (hash + Boolean.hashCode(value)) * factor;
    }

    /** The field must not be null: a nullable field is mixed by its caller. */
    public static int mixList(Object value, int hash, int factor) {
        return (hash + value.hashCode()) * factor;
    }

    public static int mixMap(Object value, int hash, int factor) {
        return mixList(value, hash, factor);
    }
}
