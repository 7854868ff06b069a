package unnamed;

/** Names the class of the primitive that a key type's manager makes. */
public final class KeyManagerInfo {
    public final Class<?> primitiveClass;

    public KeyManagerInfo(Class<?> primitiveClass) {
        this.primitiveClass = primitiveClass;
    }
}
