/*
 * Keeps a source sequence with a start and an end index and derives narrower views by index
 * arithmetic alone. a keeps a leading count of elements and b skips one, and each returns a new
 * view over the same source. Iteration is delegated to MultiIterator.
 */
package unnamed;

import java.util.Iterator;

public final class IntRangeSequence implements LazySequence, pp0 {
    public final LazySequence source;
    public final int startIndex;
    public final int endIndex;

    /**
     * source is null-checked first. A negative index, or an endIndex below startIndex, stops
     * construction with an exception, so end minus start is never negative.
     */
    public IntRangeSequence(LazySequence source, int startIndex, int endIndex) {
        source.getClass();
        this.source = source;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        if (startIndex < 0) {
            bt0.h(xd2.k(startIndex, "startIndex should be non-negative, but is "));
            throw null;
        }
        if (endIndex < 0) {
            bt0.h(xd2.k(endIndex, "endIndex should be non-negative, but is "));
            throw null;
        }
        if (endIndex < startIndex) {
            bt0.h(xd2.j(endIndex, startIndex, "endIndex should be not less than startIndex, but was ", " < "));
            throw null;
        }
    }

    /**
     * Keeps the first i elements. With start 2 and end 7 (length 5), a(3) gives start 2 and end 5,
     * and any i of 5 or more returns this unchanged. A negative i puts the new end below start and
     * fails the constructor check.
     */
    @Override
    public final LazySequence a(int i) {
        int end = this.endIndex;
        int start = this.startIndex;
        if (i >= end - start) {
            return this;
        }
        return new IntRangeSequence(source, start, i + start);
    }

    /**
     * Skips the first i elements. With start 2 and end 7, b(3) gives start 5 and end 7, while any
     * i of 5 or more returns kr0.a instead of a new view.
     */
    @Override
    public final LazySequence b(int i) {
        int end = this.endIndex;
        int start = this.startIndex;
        if (i >= end - start) {
            return kr0.a;
        }
        return new IntRangeSequence(source, start + i, end);
    }

    @Override
    public final Iterator iterator() {
        return new MultiIterator(this);
    }
}
