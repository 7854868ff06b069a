package unnamed;

/** The event loop of the current thread, made on first use (a), for unconfined coroutines. */
public final class an3 {
    private static final ThreadLocal<dt0> LOOP = ThreadLocal.withInitial(dt0::new);

    private an3() {
    }

    public static dt0 a() {
        return LOOP.get();
    }
}
