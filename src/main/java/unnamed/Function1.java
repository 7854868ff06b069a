/*
 * Declares a one-argument function whose aliases l, apply, accept, getFlag and write all forward
 * to invoke, so an implementer defines invoke alone.
 */
package unnamed;

public interface Function1<P, R> extends Function, kotlin.jvm.functions.Function1<P, R> {
    R invoke(P p);

    /** The other names that callers use for invoke. */
    default R l(P p) {
        return invoke(p);
    }

    default R apply(P p) {
        return invoke(p);
    }

    default R accept(P p) {
        return invoke(p);
    }

    default R getFlag(P p) {
        return invoke(p);
    }

    default R write(P p) {
        return invoke(p);
    }
}
