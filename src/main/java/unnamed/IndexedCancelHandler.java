package unnamed;

import java.util.concurrent.Future;

/**
 * Cancel handler that cancels the scheduled task behind a cancelled wait. kind tells the merged
 * uses apart; 0 is this one.
 */
public final class IndexedCancelHandler implements Function1 {
    public final int kind;
    private final Future<?> future;

    public IndexedCancelHandler(int kind, Future<?> future) {
        this.kind = kind;
        this.future = future;
    }

    @Override
    public Object invoke(Object cause) {
        if (cause != null) {
            future.cancel(false);
        }
        return Unit.INSTANCE;
    }
}
