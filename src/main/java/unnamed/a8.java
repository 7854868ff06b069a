package unnamed;

/**
 * The pending timeouts (pq) as a binary heap ordered by fire time (pq.g): a counts them, b holds
 * them from slot 1 (the earliest) on, and each timeout keeps its slot in pq.f.
 */
public final class a8 {
    public int a;
    public Object[] b = new pq[8];

    /** Puts timeout into slot index, at the end of the heap, and moves it up to its place. */
    public final void e(int index, pq timeout) {
        pq[] heap = (pq[]) b;
        while (index > 1) {
            pq parent = heap[index / 2];
            if (parent.g - timeout.g <= 0L) {
                break;
            }
            heap[index] = parent;
            parent.f = index;
            index /= 2;
        }
        heap[index] = timeout;
        timeout.f = index;
    }

    /** Takes timeout out of the heap; the last one fills its slot. */
    public final void g(pq timeout) {
        pq[] heap = (pq[]) b;
        int index = timeout.f;
        pq last = heap[a];
        heap[a] = null;
        a--;
        timeout.f = -1;
        if (last == timeout) {
            return;
        }
        // The last one sinks below earlier children, else rises above later parents.
        while (true) {
            int child = index * 2;
            if (child > a) {
                break;
            }
            if (child < a && heap[child + 1].g - heap[child].g < 0L) {
                child++;
            }
            if (last.g - heap[child].g <= 0L) {
                break;
            }
            heap[index] = heap[child];
            heap[index].f = index;
            index = child;
        }
        e(index, last);
    }
}
