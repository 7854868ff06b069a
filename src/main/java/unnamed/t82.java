package unnamed;

/**
 * Takes part in nested scrolling: before and after a child scrolls (l, O) and after it flings
 * (l0), a connection gives back the part of the offset or velocity that it consumed; by default
 * none.
 */
public interface t82 {
    default long l(long available, int source) {
        return 0L;
    }

    default long O(long consumed, int source, long available) {
        return 0L;
    }

    default Object l0(long consumed, long available, Continuation continuation) {
        return new iv3(0L);
    }
}
