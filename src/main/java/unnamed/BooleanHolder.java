package unnamed;

/** A mutable boolean shared by reference, e.g. a "started" flag between lambdas. */
public final class BooleanHolder {
    public boolean value;

    public BooleanHolder(Boolean value) {
        this.value = value;
    }
}
