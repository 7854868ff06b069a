package unnamed;

/** Slots of the platform semantics properties that callers index (see SemanticsProps). */
public final class y43 {
    private y43() {
    }

    public static final PropertyRef[] a = new PropertyRef[1];
}
