/*
 * Walks first, first plus step and onward up to the last value the step really reaches, which the
 * constructor computes once; hasNext turns false once that value has been returned.
 */
package unnamed;

import java.util.NoSuchElementException;

/**
 * Iterates an IntProgression; callers may read hasNext directly.
 */
public final class IntProgressionIterator extends IntIterator {
    private final int step;
    private final int finalElement;
    public boolean hasNext;
    private int next;

    public IntProgressionIterator(int first, int last, int step) {
        this.step = step;
        this.finalElement = progressionLastElement(first, last, step);
        this.hasNext = step > 0 ? first <= last : first >= last;
        this.next = hasNext ? first : last;
    }

    @Override
    public boolean hasNext() {
        return hasNext;
    }

    @Override
    public int nextInt() {
        int value = next;
        if (value == finalElement) {
            // This is reached only for an empty progression, where next starts at last, which
            // equals finalElement.
            if (!hasNext) {
                throw new NoSuchElementException();
            }
            hasNext = false;
        } else {
            next += step;
        }
        return value;
    }

    private static int progressionLastElement(int first, int last, int step) {
        if (step > 0 && first < last) {
            // For first 1, last 10 and step 3 this gives 10 - 9 % 3 = 10, so the values are 1, 4,
            // 7 and 10; with last 9 it gives 9 - 8 % 3 = 7, and the long math keeps last - first
            // from overflowing.
            return (int) (last - ((long) last - first) % step);
        }
        if (step < 0 && first > last) {
            // For first 10, last 1 and step -4 this gives 1 + 9 % 4 = 2, so the values are 10, 6
            // and 2.
            return (int) (last + ((long) first - last) % -(long) step);
        }
        return last;
    }
}
