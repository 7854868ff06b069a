/*
 * Lazily yields IntRange pieces of the text m.a, splitting it at the matches m.c.i returns as
 * (index, length) pairs searched from position j. Each piece runs from i, the end of the previous
 * match, up to the next match start. hasNext and next both compute the pending range through a()
 * when h is -1, so either may be called first. When no match is found, or the positive limit m.b
 * is reached, the rest of the text becomes the last range and j is set to -1 to end iteration.
 */
package unnamed;

import java.util.Iterator;

public final class ti0 implements Iterator, MappedMarker {
    public final ui0 m;
    public int j;
    public int i;
    public IntRange k;
    public int l;
    // -1: next range not computed yet, 0: no more ranges, 1: range ready in k
    public int h;

    public ti0(ui0 m) {
        this.m = m;
        this.h = -1;

        int length = m.a.length();
        // i, the start of the pending piece, and j, the search position, both begin at the value
        // f34.D gives for 0 and the text length.
        this.i = f34.D(0, 0, length);
        this.j = this.i;
    }

    public final void a() {
        ui0 input = this.m;
        CharSequence text = input.a;
        int pos = this.j;

        // A negative j means the final range was already produced, so h becomes 0 and no range is
        // left.
        if (pos < 0) {
            this.h = 0;
            this.k = null;
            return;
        }

        // Once the range limit is reached or the input is exhausted, the rest of the text is the last range
        int limit = input.b;
        // l counts calls only when limit is positive. With limit 2, the first call gives l = 1 and
        // searches for a match, and the second gives l = 2 and emits the remainder, so at most two
        // ranges appear.
        if (limit > 0 && ++l >= limit || pos > text.length()) {
            Object emptyRange = IntRange.k;
            int start = this.i;
            text.getClass();
            // The range is inclusive, so it ends at the last character.
            int end = text.length() - 1;
            this.k = new IntRange(start, end, 1);
            this.j = -1;
        } else {
            Pair match = (Pair) input.c.i(text, this.j);
            if (match == null) {
                Object emptyRange = IntRange.k;
                int start = this.i;
                text.getClass();
                int end = text.length() - 1;
                this.k = new IntRange(start, end, 1);
                this.j = -1;
            } else {
                int matchIndex = ((Number) match.h).intValue();
                int matchLength = ((Number) match.i).intValue();

                this.k = f34.b0(this.i, matchIndex);
                // Example: for "a,b" with a one-character match at 1, the first piece is built
                // from 0 and 1, and i then moves to 2.
                this.i = matchIndex + matchLength;

                // After an empty match the search resumes one past i, so the same position cannot
                // match forever. The next piece still starts at i.
                this.j = this.i + (matchLength == 0 ? 1 : 0);
            }
        }
        this.h = 1;
    }

    @Override
    public final boolean hasNext() {
        if (this.h == -1) {
            a();
        }
        return this.h == 1;
    }

    @Override
    public final Object next() {
        if (this.h == -1) {
            a();
        }
        if (this.h != 0) {
            IntRange matchRange = this.k;
            matchRange.getClass();
            // Clearing k and resetting h to -1 makes the next hasNext or next compute a fresh
            // range.
            this.k = null;
            this.h = -1;
            return matchRange;
        }
        pr0.q();
        return null;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
