package unnamed;

/** The shared empty set, never written to. */
public final class ObjectSets {
    public static final ObjectHashSet EMPTY = new ObjectHashSet();

    private ObjectSets() {
    }
}
