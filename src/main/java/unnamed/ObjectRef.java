package unnamed;

/**
 * A mutable cell through which a block and the lambdas it creates share one local variable.
 */
public final class ObjectRef {
    public Object value;

    public ObjectRef() {
    }

    public ObjectRef(Object value) {
        this.value = value;
    }
}
