/*
 * Checks list and map builders, a growable deque, and text and list helpers. Built collections
 * reject writes, and empty builds return shared empty instances. Iterators fail once their
 * collection is changed from outside, and each helper is driven through its edge cases for sizes
 * and duplicates.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.junit.Test;

public class CollectionsTest {
    @Test
    public void builtListIsReadOnlyAndEmptyBuildIsShared() {
        ListBuilder builder = CollectionUtils.createBuffer();
        builder.add("a");
        // Index 0 inserts before the existing element, giving [b, a].
        builder.add(0, "b");
        ListBuilder built = CollectionUtils.finalizeBuilder(builder);
        assertEquals(List.of("b", "a"), built);
        try {
            built.add("c");
            fail();
        } catch (UnsupportedOperationException expected) {
        }
        // An empty build hands back the shared EMPTY instance rather than a new list.
        assertSame(ListBuilder.EMPTY, CollectionUtils.finalizeBuilder(CollectionUtils.createBuffer()));
    }

    @Test
    public void listBuilderIteratorFailsAfterOutsideChange() {
        ListBuilder builder = CollectionUtils.createBuffer();
        builder.addAll(List.of(1, 2, 3));
        Iterator it = builder.iterator();
        it.next();
        // Removal through the iterator itself keeps it valid.
        it.remove();
        assertEquals(List.of(2, 3), builder);
        // A change made directly on the builder makes the iterator's next call throw.
        builder.add(4);
        try {
            it.next();
            fail();
        } catch (ConcurrentModificationException expected) {
        }
    }

    @Test
    public void noteMapKeepsInsertionOrderAcrossRemovalsAndFreezesOnBuild() {
        NoteMap map = new NoteMap();
        map.put("x", 1);
        map.put("y", 2);
        map.put("z", 3);
        map.remove("x");
        // After x is removed and put back it goes to the end (y, z, x), while putting y again
        // keeps its place, so y is iterated first.
        map.put("x", 4);
        map.put("y", 5);
        Iterator<Map.Entry> it = map.entrySet().iterator();
        assertEquals("y", it.next().getKey());
        it.remove();
        assertEquals("{z=3, x=4}", map.toString());
        NoteMap built = map.build();
        try {
            built.put("w", 0);
            fail();
        } catch (UnsupportedOperationException expected) {
        }
        assertSame(NoteMap.EMPTY, new NoteMap().build());
    }

    @Test
    public void dequeKeepsOrderWhileWrappingAndGrowing() {
        // A capacity of 2 with four elements forces growth, and adding at the front moves the head
        // back around the backing array.
        ObjectDeque deque = new ObjectDeque(2);
        deque.addLast(2);
        deque.addFirst(1);
        deque.addLast(3);
        deque.addFirst(0);
        assertEquals(List.of(0, 1, 2, 3), deque);
        assertEquals(3, deque.removeLast());
        assertEquals(0, deque.removeFirst());
        assertEquals(List.of(1, 2), deque);
    }

    @Test
    public void joinToStringDefaultsFollowTheMaskBits() {
        List items = List.of("a", 'b', 3);
        // Mask 63 makes every argument take its default, so the nulls become a comma-space
        // separator and no prefix or postfix.
        assertEquals("a, b, 3", CollectionUtils.joinToString(items, null, null, null, null, 63));
        assertEquals("[a|b|3]", CollectionUtils.joinToString(items, "|", "[", "]", null, 32));
        // The separator and transform are used as given; the character 'b' and the number 3 are
        // turned to text before upper-casing.
        assertEquals("A;B;3", CollectionText.join(items, ";", null, null, s -> String.valueOf(s).toUpperCase(), 30));
    }

    @Test
    public void listHelpersCutTakeDropAndRemoveFirstMatch() {
        List items = List.of(1, 2, 3, 2, 1);
        // Chunks of 2 leave a last chunk of 1.
        assertEquals(List.of(List.of(1, 2), List.of(3, 2), List.of(1)), ListUtils.u0(items, 2));
        assertEquals(List.of(1, 2), ListUtils.dropLast(3, items));
        assertEquals(List.of(3, 2, 1), ListUtils.drop(2, items));
        // Taking nothing gives the shared EmptyList.
        assertSame(EmptyList.INSTANCE, ListUtils.take(0, items));
        // Only the first 1 is removed; the last one stays.
        assertEquals(List.of(2, 3, 2, 1), ListUtils.minus(items, 1));
        // Dropping more than the size gives an empty list.
        assertTrue(ListUtils.dropLast(9, items).isEmpty());
        // Each value stays where it first appears.
        assertEquals(List.of(1, 2, 3), ListUtils.distinct(items));
    }

    @Test
    public void channelBufferComesFromItsSystemPropertyWithinRange() {
        assertEquals(64, ChannelDefaults.DEFAULT_BUFFER);
        System.setProperty("kcoll.test.buffer", "0");
        try {
            // The property's value 0 lies outside the bounds given here, so the read throws.
            SetUtils2.l(64L, 1L, 10L, "kcoll.test.buffer");
            fail();
        } catch (IllegalStateException expected) {
        } finally {
            // Clearing the property keeps later tests from seeing it.
            System.clearProperty("kcoll.test.buffer");
        }
    }

    @Test
    public void enumEntriesFindConstantsByOrdinal() {
        ServiceTypeEntries entries = new ServiceTypeEntries(Thread.State.values());
        assertTrue(entries.contains(Thread.State.BLOCKED));
        assertEquals(Thread.State.BLOCKED.ordinal(), entries.indexOf(Thread.State.BLOCKED));
        // A String with the constant's name is not a member.
        assertFalse(entries.contains("BLOCKED"));
        ArrayIterator it = new ArrayIterator(0, entries);
        // Starting at index 0 yields NEW, the first Thread.State constant.
        assertSame(Thread.State.NEW, it.next());
    }
}
