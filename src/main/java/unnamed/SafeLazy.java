/*
 * Thread-safe lazy value: getValue runs the initializer on first use and publishes its result into
 * field i with a compare-and-set, so concurrent callers end up returning one stored value.
 */
package unnamed;

import java.io.Serializable;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class SafeLazy implements jo1, Serializable {
    public static final AtomicReferenceFieldUpdater VALUE_UPDATER = AtomicReferenceFieldUpdater.newUpdater(SafeLazy.class, Object.class, "i");
    public volatile Function0 initializer;
    public volatile Object i;

    @Override
    public final Object getValue() {
        Object obj = this.i;
        // Uninitialized.UNSET marks the unset state, so null is a legal stored value and is
        // returned as is.
        Uninitialized uninitialized = Uninitialized.UNSET;
        if (obj != uninitialized) {
            return obj;
        }
        Function0 function0 = this.initializer;
        if (function0 != null) {
            // Several threads may each run the initializer; only the first compare-and-set wins,
            // and the losers return the winner's value instead of their own.
            Object created = function0.a();
            AtomicReferenceFieldUpdater atomicReferenceFieldUpdater = VALUE_UPDATER;
            while (!atomicReferenceFieldUpdater.compareAndSet(this, uninitialized, created)) {
                if (atomicReferenceFieldUpdater.get(this) != uninitialized) {
                    return this.i;
                }
            }

            // Cleared only after a successful store, so the initializer and what it captures can
            // be collected.
            this.initializer = null;
            return created;
        }

        return this.i;
    }

    @Override
    public final String toString() {
        // Compares the field directly, so toString never triggers initialization.
        return this.i != Uninitialized.UNSET ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }
}
