package unnamed;

public interface Function0<R> extends Function {
    R invoke();

    /** The other names that callers use for invoke. */
    default R a() {
        return invoke();
    }

    default R run() {
        return invoke();
    }
}
