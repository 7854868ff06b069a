/*
 * Holds a flag fixed at construction, a thread-safe last-error slot that starts empty, and a float
 * state that starts at zero.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class ResultHolder {
    public final boolean enabled;
    public final AtomicReference lastError;
    public final FloatState timeout;

    public ResultHolder(boolean z) {
        this.enabled = z;
        this.lastError = new AtomicReference(null);
        this.timeout = new FloatState(0.0f);
    }

    /** A holder whose flag starts unset. */
    public ResultHolder() {
        this(false);
    }
}
