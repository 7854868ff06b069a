package unnamed;

/** Short names of SemanticsProps. */
public final class x43 {
    private x43() {
    }

    public static final PropertyRef[] a = SemanticsProps.properties;
}
