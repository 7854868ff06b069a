package unnamed;

/**
 * Function of three arguments; callers cast arguments and result themselves.
 */
public interface TriFunction<P1, P2, P3, R> extends Function, kotlin.jvm.functions.Function3<P1, P2, P3, R> {
    R invoke(P1 t1, P2 t2, P3 t3);

    /** The short name that some callers use for invoke. */
    default R h(P1 t1, P2 t2, P3 t3) {
        return invoke(t1, t2, t3);
    }
}
