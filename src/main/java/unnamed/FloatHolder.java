package unnamed;

/**
 * A mutable float shared between a block and the lambdas it creates.
 */
public final class FloatHolder {
    public float value;
}
