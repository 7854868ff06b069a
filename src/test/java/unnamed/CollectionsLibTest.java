/*
 * Exercises several hash collections. An open-addressing set has its slot arrays read back
 * directly, and a map keeps a single value as is but switches to a set for more. A persistent hash
 * trie returns new maps on update, a builder over it has a fail-fast iterator, and a vector
 * iterator walks trie leaves, then a tail. Key lets a test choose hashes so keys share trie paths
 * or whole hashes, and scan checks a set's raw arrays against a HashSet.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.Test;

public class CollectionsLibTest {
    /** A key whose hash is given, so that keys can share trie paths or whole hashes. */
    static final class Key {
        final int hash;
        final String name;

        Key(int hash, String name) {
            this.hash = hash;
            this.name = name;
        }

        @Override
        public int hashCode() {
            return hash;
        }

        @Override
        public boolean equals(Object other) {
            // Equality uses only the name, so keys with the same hash but different names stay
            // distinct entries.
            return other instanceof Key && ((Key) other).name.equals(name);
        }
    }

    /** The occupied slots as the callers walk them: words 0 to length - 2, seven slots in the last. */
    static Set<Object> scan(long[] metadata, Object[] elements) {
        Set<Object> found = new HashSet<>();
        int last = metadata.length - 2;
        for (int group = 0; group <= last; group++) {
            long word = metadata[group];
            // ~(group - last) >>> 31 is 1 only when group equals last: a difference of 0
            // complements to -1, whose sign bit shifts down to 1, while any negative difference
            // complements to zero or more, giving 0; so the last group scans 7 slots, the others
            // 8.
            int slots = 8 - (~(group - last) >>> 31);
            for (int slot = 0; slot < slots; slot++, word >>= 8) {
                // A byte below 128, with its high bit clear, marks an occupied slot; the loop's
                // shift brings the next slot's byte into the low 8 bits.
                if ((word & 0xFF) < 128) {
                    // Slot s of group g holds element g * 8 + s; add must return true, so no
                    // element is found twice.
                    assertTrue(found.add(elements[(group << 3) + slot]));
                }
            }
        }
        return found;
    }

    @Test
    public void scatterSetKeepsItsElementsAcrossGrowthAndRemoval() {
        ObjectHashSet set = new ObjectHashSet();
        Set<Object> expected = new HashSet<>();
        for (int i = 0; i < 300; i++) {
            assertTrue(set.add(i));
            expected.add(i);
        }
        assertFalse(set.add(7));
        for (int round = 0; round < 3; round++) {
            for (int i = round; i < 300; i += 2) {
                // Round 0 removes the evens below 300 and round 1 the odds, so round 2 finds its
                // evens gone and both remove calls must return false.
                assertEquals(expected.remove(i), set.remove(i));
            }
            for (int i = 300 + round * 100; i < 400 + round * 100; i++) {
                set.add(i);
                expected.add(i);
            }
        }
        assertFalse(set.contains(1));
        assertTrue(set.contains(301));
        assertEquals(expected.size(), set.size);
        assertEquals(expected, scan(set.metadata, set.elements));
        // The a and b fields must be the very same arrays as metadata and elements.
        assertSame(set.metadata, set.a);
        assertSame(set.elements, set.b);
    }

    @Test
    public void scopeMapKeepsOneScopeDirectlyAndMoreInASet() {
        MultiValueMap map = new MultiValueMap();
        map.add("value", "scope1");
        map.add("value", "scope1");
        assertEquals("scope1", map.get("value"));
        map.add("value", "scope2");
        ObjectHashSet scopes = (ObjectHashSet) map.get("value");
        assertEquals(Set.of("scope1", "scope2"), scan(scopes.metadata, scopes.elements));
    }

    @Test
    public void persistentMapUpdatesLeaveOlderVersionsUnchanged() {
        Key a = new Key(1, "a");
        // a's hash is 1 and b's and c's are 33, so all three share the low 5 bits, and b and c
        // share the whole hash.
        Key b = new Key(1 | 1 << 5, "b");
        Key c = new Key(1 | 1 << 5, "c");
        HashTrieMap empty = HashTrieMap.EMPTY;
        HashTrieMap one = empty.a(a, 1);
        HashTrieMap three = one.a(b, 2).a(c, 3);
        HashTrieMap changed = three.a(a, 10);
        assertEquals(Map.of(a, 1, b, 2, c, 3), new HashMap<>(three));
        assertEquals(Map.of(a, 10, b, 2, c, 3), new HashMap<>(changed));
        assertEquals(Map.of(a, 1), new HashMap<>(one));
        assertTrue(empty.isEmpty());
        // v with c's hash at shift 0 gives back a root without c; the size has to be supplied by
        // hand when wrapping it.
        EmptyArrays root = three.root.v(c.hash, 0, c);
        HashTrieMap two = new HashTrieMap(root, three.size - 1);
        assertEquals(Map.of(a, 1, b, 2), new HashMap<>(two));
        assertEquals(3, three.size());
        assertTrue(three.containsKey(c));
        assertFalse(two.containsKey(c));
        assertNull(one.root.v(a.hash, 0, a));
    }

    @Test
    public void builderKeyIteratorRemovesAndFailsOnOutsideChange() {
        HashTrieMap map = HashTrieMap.EMPTY;
        for (int i = 0; i < 200; i++) {
            // Hashes are i % 50, so each hash is shared by four keys.
            map = map.a(new Key(i % 50, "k" + i), i);
        }
        MapStorage builder = new MapStorage(map);
        List<Object> kept = new ArrayList<>();
        Iterator keys = builder.keySet().iterator();
        int index = 0;
        while (keys.hasNext()) {
            Object key = keys.next();
            if (index++ % 2 == 0) {
                keys.remove();
            } else {
                kept.add(key);
            }
        }
        assertEquals(200, index);
        assertEquals(100, builder.size());
        assertEquals(new HashSet<>(kept), new HashSet<>(builder.keySet()));
        // The builder's removals leave the map it was made from at 200 entries.
        assertEquals(200, map.size());
        Iterator entries = builder.entrySet().iterator();
        entries.next();
        // A put made outside the iterator after it was created makes its next call throw.
        builder.put("x", 0);
        try {
            entries.next();
            fail();
        } catch (ConcurrentModificationException expected) {
        }
    }

    @Test
    public void vectorIteratorWalksTrieThenTail() {
        Object[] leaf1 = new Object[32];
        Object[] leaf2 = new Object[32];
        for (int i = 0; i < 32; i++) {
            leaf1[i] = i;
            leaf2[i] = 32 + i;
        }
        Object[] root = new Object[32];
        root[0] = leaf1;
        root[1] = leaf2;
        Object[] tail = {64, 65, 66};
        // Iteration starts at index 30 of 67: leaf1 holds 0 to 31, leaf2 32 to 63 and the tail 64
        // to 66, so next crosses both boundaries.
        PersistentVectorIterator it = new PersistentVectorIterator(root, tail, 30, 67, 2);
        for (int i = 30; i < 67; i++) {
            assertEquals(i, it.next());
        }
        assertFalse(it.hasNext());
        for (int i = 66; i >= 0; i--) {
            assertEquals(i, it.previous());
        }
        assertFalse(it.hasPrevious());
    }
}
