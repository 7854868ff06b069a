package unnamed;

import java.io.Serializable;

/**
 * Runs its initializer once, under a lock, on the first getValue; every call returns that value.
 */
public final class LazyValue implements jo1, Serializable {
    public Function0 initializer;
    public volatile Object i = Uninitialized.UNSET;

    public LazyValue(Function0 initializer) {
        this.initializer = initializer;
    }

    @Override
    public Object getValue() {
        Object value = this.i;
        if (value != Uninitialized.UNSET) {
            return value;
        }
        synchronized (this) {
            value = this.i;
            if (value == Uninitialized.UNSET) {
                value = this.initializer.invoke();
                this.i = value;
                // Dropped once used, so that whatever it captured can be collected.
                this.initializer = null;
            }
            return value;
        }
    }

    @Override
    public String toString() {
        return this.i != Uninitialized.UNSET ? String.valueOf(this.i) : "Lazy value not initialized yet.";
    }
}
