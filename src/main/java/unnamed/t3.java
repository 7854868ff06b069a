package unnamed;

import java.util.ArrayList;

/**
 * Small functions by kind. Kind 1 aligns the group of a spaced arrangement by a vertical alignment
 * (target); kind 5 is the handle of a snapshot apply observer (target), whose b() removes it.
 */
public final class t3 implements EdgeAligner {
    public final int kind;
    public final Object target;

    public t3(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public int align(int size, LayoutDirection direction) {
        return ((VerticalAlignment) target).align(0, size);
    }

    /** Disposes the handle: the apply observer is no longer told of applied changes. */
    public void b() {
        synchronized (SnapshotKernel.lock) {
            ArrayList list = new ArrayList(SnapshotKernel.applyObservers);
            list.remove(target);
            SnapshotKernel.applyObservers = list;
        }
    }
}
