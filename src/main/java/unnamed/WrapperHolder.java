package unnamed;

/** The primitive wrapper that KeyManagerRegistry registers: it combines the CipherOperation primitives of a key set. */
public final class WrapperHolder {
    public static final WrapperHolder WRAPPER = new WrapperHolder(CipherOperation.class);

    public final Class<?> primitiveClass;

    private WrapperHolder(Class<?> primitiveClass) {
        this.primitiveClass = primitiveClass;
    }
}
