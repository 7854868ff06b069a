package unnamed;

/** The shared empty set under this name. */
public final class EmptyValues {
    public static final EmptySet SET = EmptySet.INSTANCE;

    private EmptyValues() {
    }
}
