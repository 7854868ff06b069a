package unnamed;

public interface Function2<P1, P2, R> extends Function, kotlin.jvm.functions.Function2<P1, P2, R> {
    R invoke(P1 p1, P2 p2);

    /** The short name that some callers use for invoke. */
    default R i(P1 p1, P2 p2) {
        return invoke(p1, p2);
    }
}
