package unnamed;

/**
 * A mutable boolean flag shared between a block and the lambdas it creates; starts false.
 */
public final class ZipFlags {
    public boolean value;
}
