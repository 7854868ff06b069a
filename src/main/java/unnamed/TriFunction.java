package unnamed;

/**
 * Function of three arguments; callers cast arguments and result themselves.
 */
public interface TriFunction extends Function {
    Object invoke(Object t1, Object t2, Object t3);

    /** The short name that some callers use for invoke. */
    default Object h(Object t1, Object t2, Object t3) {
        return invoke(t1, t2, t3);
    }
}
