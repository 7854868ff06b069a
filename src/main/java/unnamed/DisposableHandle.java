package unnamed;

/**
 * Undoes a registration (a handler, a callback, a scheduled task): a kotlinx DisposableHandle.
 * Implementations override dispose or its other name release; each calls the other.
 */
public interface DisposableHandle extends kotlinx.coroutines.DisposableHandle {
    @Override
    default void dispose() {
        release();
    }

    default void release() {
        dispose();
    }

    /** The short names callers use for dispose. */
    default void a() {
        dispose();
    }

    default void b() {
        dispose();
    }
}
