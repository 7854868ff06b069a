package unnamed;

/**
 * The one value of functions that return nothing.
 */
public final class Unit {
    public static final Unit INSTANCE = new Unit();
    /** The short name that some callers use for INSTANCE. */
    public static final Unit a = INSTANCE;

    private Unit() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
