package unnamed;

import kotlinx.coroutines.flow.SharingStarted;

/**
 * A sharing policy: upstream runs while there are subscribers and stops with no delay when
 * the last one leaves; the value is kept for the next subscriber.
 */
public final class ImmediateDelay {
    public static final SharingStarted a = new Backoff(0L, Long.MAX_VALUE);

    private ImmediateDelay() {
    }
}
