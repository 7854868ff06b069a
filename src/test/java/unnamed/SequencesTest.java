/*
 * Exercises the lazy sequence pieces: an inclusive integer range and its empty form, mapping with
 * nulls dropped, flattening nested sequences, and an index-based list iterator.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import org.junit.Test;

public class SequencesTest {
    @Test
    public void rangeIteratesFirstToLastInclusiveThenStops() {
        List<Integer> seen = new ArrayList<>();
        new IntRange(2, 5, 1).forEach(seen::add);
        assertEquals(Arrays.asList(2, 3, 4, 5), seen);
        Iterator<Integer> it = new IntRange(7, 7, 1).iterator();
        assertEquals(7, (int) it.next());
        // A range from 7 to 7 holds one element, so the second next has nothing left.
        assertThrows(NoSuchElementException.class, it::next);
    }

    @Test
    public void emptyRangesHaveNoElementsAndAreEqual() {
        assertFalse(IntRange.EMPTY.iterator().hasNext());
        // A first bound above the last gives no elements, and such a range equals the shared EMPTY
        // range.
        assertFalse(new IntRange(5, 2, 1).iterator().hasNext());
        assertEquals(IntRange.EMPTY, new IntRange(5, 2, 1));
    }

    @Test
    public void mapNotNullDropsNullsAndKeepsOrder() {
        LazySequence source = new SourceSequence(0, new Object[]{"a", "", "b"});
        // The empty string maps to null, so of "a", "" and "b" only "A" and "B" survive, in source
        // order.
        Function1<Object, Object> upperOrNull = s -> ((String) s).isEmpty() ? null : ((String) s).toUpperCase();
        LazySequence mapped = new FilteredSequence(new MappedSequence(source, upperOrNull), false, new SequenceLambda(13));
        assertEquals(Arrays.asList("A", "B"), SequenceUtils.toList(mapped));
    }

    @Test
    public void flattenSkipsEmptyInnerSequences() {
        // The empty middle sequence is stepped over rather than ending the walk, so "y" and "z"
        // still follow "x".
        LazySequence[] parts = {new SourceSequence(4, "x"), new SourceSequence(0, new Object[0]), new SourceSequence(0, new Object[]{"y", "z"})};
        FlatSequence flat = new FlatSequence(new SourceSequence(0, parts), new SequenceLambda(28), new SequenceLambda(12));
        assertEquals(Arrays.asList("x", "y", "z"), SequenceUtils.toList(flat));
        SequenceCursor cursor = new SequenceCursor(new FlatSequence(new SourceSequence(0, new Object[0]), new SequenceLambda(28), new SequenceLambda(12)));
        assertThrows(NoSuchElementException.class, cursor::next);
    }

    @Test
    public void indexIteratorRemovesLastReturnedOnlyOnce() {
        List<Object> list = new ArrayList<>(Arrays.asList("a", "b", "c"));
        IndexIterator it = new IndexIterator(list, 0);
        it.next();
        it.next();
        // After "a" and "b" were returned, remove drops "b" and forgets it, so a second remove
        // fails, and next still yields "c" instead of skipping it.
        it.remove();
        assertEquals(Arrays.asList("a", "c"), list);
        assertThrows(IllegalStateException.class, it::remove);
        assertEquals("c", it.next());
    }
}
