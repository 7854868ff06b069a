package unnamed;

import java.util.Iterator;

/**
 * The ints from first (h) to last (i) by step (j).
 */
public class IntProgression implements Iterable<Integer> {
    public final int h;
    public final int i;
    public final int j;
    /** The names that some callers use for h and i. */
    public final int first;
    public final int last;

    public IntProgression(int first, int last, int step) {
        this.h = first;
        this.i = last;
        this.j = step;
        this.first = first;
        this.last = last;
    }

    public boolean isEmpty() {
        return j > 0 ? h > i : h < i;
    }

    @Override
    public Iterator<Integer> iterator() {
        return new IntProgressionIterator(h, i, j);
    }
}
