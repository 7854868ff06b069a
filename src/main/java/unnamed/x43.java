package unnamed;

/** Short names of SemanticsProps. */
public final class x43 {
    private x43() {
    }

    public static final PropertyRef[] a = SemanticsProps.properties;

    /** The semantics that DbActionFunction kind 26 sets; nothing builds that kind and no file shows the property. */
    public static void e(SemanticsReceiver receiver) {
        throw new IllegalStateException("x43.e: only DbActionFunction kind 26 calls it, and no file builds that kind");
    }
}
