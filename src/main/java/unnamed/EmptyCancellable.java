/*
 * Shared no-op Cancellable2: start and cancel return without doing anything.
 */
package unnamed;

public final class EmptyCancellable implements Cancellable2 {
    public static final EmptyCancellable INSTANCE = new EmptyCancellable();

    @Override
    public final void start() {
    }

    @Override
    public final void cancel() {
    }
}
