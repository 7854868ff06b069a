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

    /** Modifier.testTag: tags the node's semantics so tests can find it. */
    public static Modifier T(Modifier modifier, String tag) {
        return o43.a(modifier, false, config -> {
            ((SemanticsReceiver) config).set(SemanticsProperties.testTag, tag);
            return Unit.INSTANCE;
        });
    }
}
