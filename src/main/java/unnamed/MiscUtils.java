package unnamed;

/** Helpers under the names that callers use; they delegate to StringsKt and Reflection. */
public final class MiscUtils {
    private MiscUtils() {
    }

    public static boolean charEquals(char a, char b, boolean ignoreCase) {
        return StringsKt.charEquals(a, b, ignoreCase);
    }

    public static int checkRadix(int radix) {
        return StringsKt.checkRadix(radix);
    }

    public static boolean isBlankText(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static KotlinClass kotlinClassOf(Class jClass) {
        return Reflection.kotlinClass(jClass);
    }
}
