package unnamed;

/** What a key manager is registered with: its key class, one factory per primitive, and a kind. */
public final class KeyManagerSpec {
    public final Class<?> keyClass;
    public final PrimitiveFactory[] factories;
    public final int kind;

    public KeyManagerSpec(Class<?> keyClass, PrimitiveFactory[] factories, int kind) {
        this.keyClass = keyClass;
        this.factories = factories;
        this.kind = kind;
    }
}
