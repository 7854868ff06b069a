package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * A node of a lock-free doubly linked list of segments. Removed nodes are unlinked lazily: a
 * removed node is skipped by linking its live neighbours to each other; the tail is never
 * removed, so that new segments can always be appended.
 */
public abstract class wa0 {
    private static final AtomicReferenceFieldUpdater<wa0, Object> NEXT =
            AtomicReferenceFieldUpdater.newUpdater(wa0.class, Object.class, "next");
    private static final AtomicReferenceFieldUpdater<wa0, wa0> PREV =
            AtomicReferenceFieldUpdater.newUpdater(wa0.class, wa0.class, "prev");
    private static final Object CLOSED = new NamedSymbol("CLOSED", 12);
    private volatile Object next;
    private volatile wa0 prev;

    public wa0(wa0 prev) {
        this.prev = prev;
    }

    /** The next node, or null at the tail (also when the list is closed). */
    public final wa0 d() {
        Object n = next;
        return n == CLOSED ? null : (wa0) n;
    }

    /** Links node after this tail; false when another node got there first or it is closed. */
    public final boolean trySetNext(wa0 node) {
        return NEXT.compareAndSet(this, null, node);
    }

    /** Closes the list at this tail; false when a next node exists. */
    public final boolean markAsClosed() {
        return NEXT.compareAndSet(this, null, CLOSED);
    }

    /** Whether this node is logically removed. */
    public abstract boolean g();

    /** Unlinks this removed node (not the tail) from its live neighbours. */
    public final void i() {
        if (d() == null) {
            return;
        }
        while (true) {
            wa0 left = prev;
            while (left != null && left.g()) {
                left = left.prev;
            }
            wa0 right = d();
            while (right.g() && right.d() != null) {
                right = right.d();
            }
            wa0 rightPrev;
            do {
                rightPrev = right.prev;
            } while (!PREV.compareAndSet(right, rightPrev, rightPrev == null ? null : left));
            if (left != null) {
                left.next = right;
            }
            if ((!right.g() || right.d() == null) && (left == null || !left.g())) {
                return;
            }
        }
    }
}
