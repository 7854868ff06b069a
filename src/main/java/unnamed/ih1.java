package unnamed;

/** Short names of Intrinsics members. */
public final class ih1 {
    private ih1() {
    }

    public static boolean r(Object a, Object b) {
        return ObjectUtils.areEqual(a, b);
    }

    public static int w(int a, int b) {
        return Intrinsics.compare(a, b);
    }

    public static void V(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static Modifier T(Modifier modifier, String tag) {
        return SemanticsModifiers.testTag(modifier, tag);
    }
}
