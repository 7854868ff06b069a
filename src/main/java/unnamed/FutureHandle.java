/*
 * Adapts a Future to DisposableHandle, so disposing the handle cancels the scheduled task.
 */
package unnamed;

import java.util.concurrent.Future;

/**
 * Cancels a scheduled task when disposed.
 */
public final class FutureHandle implements DisposableHandle {
    private final Future<?> future;

    public FutureHandle(Future<?> future) {
        this.future = future;
    }

    @Override
    public void dispose() {
        // With false, a task already running is not interrupted and finishes.
        future.cancel(false);
    }

    @Override
    public String toString() {
        return "DisposableFutureHandle[" + future + ']';
    }
}
