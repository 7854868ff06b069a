package unnamed;

/** Short names of data class hash and toString steps, string templates and failures. */
public final class jf2 {
    private jf2() {
    }

    public static int c(int value, int hash, int factor) {
        return HashMix.mixInt(value, hash, factor);
    }

    public static int a(float value, int hash, int factor) {
        return HashMix.mixFloat(value, hash, factor);
    }

    public static String i(String a, String b, String c) {
        return InlineHelpers.join(a, b, c);
    }

    /** Appends the last field and the closing character, and returns the text. */
    public static String k(StringBuilder sb, int value, char end) {
        return Helpers.finishWithInt(sb, value, end);
    }

    /** The exception of a failed check, for the caller to throw. */
    public static IllegalStateException f(String message) {
        return Helpers.createChecked(message);
    }

    public static int v(int value) {
        return EnumOrdinals.ordinalOf(value);
    }

    /** Remembers key and sets value on the current node with setter (the caller checked that key changed). */
    public static void p(int key, Composer composer, int value, NodeSetter setter) {
        composer.updateRememberedValue(key);
        composer.apply(value, setter);
    }

    public static void q(int value, Composer composer, NodeSetter block, Composer target, NodeSetter updates) {
        Helpers.setAndApply(value, composer, block, target, updates);
    }
}
