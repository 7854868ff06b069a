package unnamed;

import java.util.concurrent.CancellationException;

/**
 * Cancels a channel once its reader has what it wanted; it is not a failure.
 */
public final class CancelSignal extends CancellationException {
    public CancelSignal() {
        super("Flow was aborted, no more elements needed");
    }
}
