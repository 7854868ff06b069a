package unnamed;

public interface Function0<R> extends Function, kotlin.jvm.functions.Function0<R> {
    R invoke();

    /** The other names that callers use for invoke. */
    default R a() {
        return invoke();
    }

    default R run() {
        return invoke();
    }

    default R fire() {
        return invoke();
    }

    default R get() {
        return invoke();
    }
}
