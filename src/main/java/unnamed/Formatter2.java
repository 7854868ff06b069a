package unnamed;

/** Pieces of data class hashCode and toString under other names. */
public final class Formatter2 {
    private Formatter2() {
    }

    public static int hashFloat(float value, int hash, int factor) {
        return HashMix.mixFloat(value, hash, factor);
    }

    public static int hashFloatMix(float value, int hash, int factor) {
        return HashMix.mixFloat(value, hash, factor);
    }

    public static String closeWithFloat(StringBuilder sb, float value, char end) {
        return DataClassHelpers.finishToString(sb, value, end);
    }

    public static String appendFloatChar(StringBuilder sb, float value, char end) {
        return DataClassHelpers.finishToString(sb, value, end);
    }

    public static String closeWithInt(StringBuilder sb, int value, char end) {
        return Outlines.appendToString(sb, value, end);
    }

    /** The prefix followed by the value, as a failure message gives it. */
    public static String format(long value, String prefix) {
        return Helpers.appendLong(value, prefix);
    }

    public static String appendLong(long value, String prefix) {
        return format(value, prefix);
    }

    public static int hashIntMix(int value, int hash, int factor) {
        return Helpers.hashIntMix(value, hash, factor);
    }

    /** The three texts joined, as a relay's failure line "relay: message". */
    public static String concatThree(String first, String second, String third) {
        return Helpers.concat3(first, second, third);
    }

    public static int appendCharAndAdd(String str, int value, StringBuilder sb, int value2, int value3) {
        return Helpers.appendCharAndAdd(str, value, sb, value2, value3);
    }

    /** The remembered decay of a pager's fling (rememberSplineBasedDecay); Pairs.NavigationBar, which only its own restart calls, reads it. */
    public static ScrollStateHolder a(Composer composer) {
        throw new IllegalStateException("Formatter2.a: only Pairs.NavigationBar calls it, and only NavigationBar's own restart (ContentLambda) calls that");
    }
}
