package unnamed;

import java.lang.ref.WeakReference;

/** Weak reference to the SaveableStateHolder that keeps a back stack entry's saved state. */
public final class bx3 {
    public final WeakReference a;

    public bx3(SaveableStateHolder holder) {
        this.a = new WeakReference(holder);
    }
}
