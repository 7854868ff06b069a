package unnamed;

import java.io.Serializable;

/**
 * A lazy value for one thread only: h is the initializer, i the value. No lock is taken, so two
 * threads may both run h.
 */
public final class ds3 implements jo1, Serializable {
    public Function0 h;
    public Object i = Uninitialized.UNSET;

    @Override
    public Object getValue() {
        if (this.i == Uninitialized.UNSET) {
            this.i = this.h.invoke();
            this.h = null;
        }
        return this.i;
    }

    @Override
    public String toString() {
        return this.i != Uninitialized.UNSET ? String.valueOf(this.i) : "Lazy value not initialized yet.";
    }
}
