package unnamed;

/** The shared empty list under this name. */
public final class EmptyCollections {
    public static final EmptyList EMPTY_LIST = EmptyList.INSTANCE;

    private EmptyCollections() {
    }
}
