package unnamed;

public abstract class Helpers implements uz {
    /**
     * Ordinals 1 to 7 in order; toIndex maps them to indices 0 to 6.
     */
    public static final int[] ORDINAL_VALUES = {1, 2, 3, 4, 5, 6, 7};

    public static v70 newAfterCheck(String str) {
        id1.b(str);
        return new v70();
    }

    public static v70 newAfterRequire(String str) {
        Require.c(str);
        return new v70();
    }

    // Zero is not a valid ordinal.
    public static int toIndex(int ordinal) {
        // throw null raises a NullPointerException, so an ordinal of zero fails here instead of
        // yielding index -1.
        if (ordinal == 0) {
            throw null;
        }
        // For example, ordinal 3 gives index 2.
        return ordinal - 1;
    }

    public static ClassCastException classCastException(Object obj) {
        // getClass() acts as a null check: a null obj throws NullPointerException before the
        // ClassCastException is built.
        obj.getClass();
        return new ClassCastException();
    }

    public static int headerSizeSum(int value, int value2, int value3) {
        return j50.h(value) + value2 + value3;
    }

    public static int sizeSum(int value, int value2, int value3, int value4) {
        return j50.i(value) + value2 + value3 + value4;
    }

    public static int hashFloat(float value, int value2, int value3) {
        // Folds one float into a running hash; with value2 = 0 and value3 = 31 the result is
        // Float.hashCode(value) * 31.
        return (Float.hashCode(value) + value2) * value3;
    }

    public static int hashFloatMix(float value, int value2, int value3) {
        return hashFloat(value, value2, value3);
    }

    public static String appendFloatChar(StringBuilder sb, float f, char c) {
        return finishWithFloat(sb, f, c);
    }

    public static int hashInt(int value, int value2, int value3) {
        return (Integer.hashCode(value) + value2) * value3;
    }

    public static int hashIntMix(int value, int value2, int value3) {
        return hashInt(value, value2, value3);
    }

    public static int appendCharAndAdd(String str, int value, StringBuilder sb, int value2, int value3) {
        // charAt throws if value is outside str. The returned sum does not depend on the appended
        // character.
        sb.append(str.charAt(value));
        return value2 + value3;
    }

    public static void rememberAndApply(int value, Composer composer, int value2, NodeSetter block) {
        composer.l0(value);
        composer.b(block, value2);
    }

    public static void setAndApply(int value, Composer composer, NodeSetter block, Composer target, NodeSetter updates) {
        NodeUpdater.l(block, composer, value);
        NodeUpdater.k(target, updates);
    }

    public static void resetAndUpdate(l04 target, long value) {
        target.g().i();
        target.u(value);
    }

    public static void notifyIfPresent(Object obj) {
        if (obj == null) {
            return;
        }
        pr0.v();
    }

    public static String appendLong(long value, String str) {
        // The string comes first: appendLong(5, "id=") gives "id=5".
        StringBuilder sb = new StringBuilder(str);
        sb.append(value);
        return sb.toString();
    }

    public static String concat3(String str, String str2, String str3) {
        return str + str2 + str3;
    }

    public static String finishWithFloat(StringBuilder sb, float f, char c) {
        sb.append(f);
        sb.append(c);
        return sb.toString();
    }

    public static String finishWithInt(StringBuilder sb, int value, char c) {
        sb.append(value);
        sb.append(c);
        return sb.toString();
    }

    public static String appendIntChar(StringBuilder sb, int value, char c) {
        return finishWithInt(sb, value, c);
    }

    public static String finishWithIntString(StringBuilder sb, int value, String str) {
        sb.append(value);
        sb.append(str);
        return sb.toString();
    }

    public static StringBuilder builderWithInt(String str, int value, String str2) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(value);
        sb.append(str2);
        return sb;
    }

    public static StringBuilder builderOf(String str, String str2, String str3, String str4, String str5) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(str2);
        sb.append(str3);
        sb.append(str4);
        sb.append(str5);
        return sb;
    }

    public static void checkEach(int value, int value2, int value3, int value4, int value5) {
        SignatureUtils.f(value);
        SignatureUtils.f(value2);
        SignatureUtils.f(value3);
        SignatureUtils.f(value4);
        SignatureUtils.f(value5);
    }

    public static String networkTypeName(int value) {
        // Only 1 to 6 have names. Any other value, including 0 and 7, returns the four-letter
        // string "null", not a null reference.
        switch (value) {
            case 1: {
                return "NOT_REQUIRED";
            }
            case 2: {
                return "CONNECTED";
            }
            case 3: {
                return "UNMETERED";
            }
            case 4: {
                return "NOT_ROAMING";
            }
            case 5: {
                return "METERED";
            }
            case 6: {
                return "TEMPORARILY_UNMETERED";
            }
        }
        return "null";
    }
}
