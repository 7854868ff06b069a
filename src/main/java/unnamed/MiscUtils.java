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

    /** The spring of a motion scheme key: spatial springs bounce a little (damping 0.9), effects do not. */
    public static RememberedSpring motionSpec(SizeType key, Composer composer) {
        return key == SizeType.FastSpatial ? new SpringSpec(0.9f, 1400.0f, null) : new SpringSpec(1.0f, 1600.0f, null);
    }
}
