package unnamed;

/**
 * A permit holder (a coroutine semaphore): ComposeLambdaDispatcher kind 8 is its on-cancellation
 * handler, which gives the permit of a cancelled acquire back.
 */
public interface ResourceHandle {
    void release();
}
