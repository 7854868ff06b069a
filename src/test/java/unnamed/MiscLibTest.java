/*
 * Checks several small library pieces with JUnit. ArrayMap is compared entry by entry with a
 * java.util.HashMap and driven through its key, value and entry views. ZipExtraParser reads a
 * hand-built little-endian extra-field block from a BufferedSourceImpl and reports three
 * timestamps through ObjectRef holders. A few constructors and calls are fed input they reject.
 * Each test builds its own objects, so no state passes between tests.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import org.junit.Test;

public class MiscLibTest {
    /** Two keys with one hash code, so lookups must scan the run of equal hashes. */
    private static final class Key {
        final String name;

        Key(String name) {
            this.name = name;
        }

        @Override
        public boolean equals(Object other) {
            // Equality depends on the name alone, so a fresh Key("b") finds the entry stored under
            // an earlier Key("b").
            return other instanceof Key && ((Key) other).name.equals(name);
        }

        @Override
        public int hashCode() {
            return 7;
        }
    }

    @Test
    public void arrayMapKeepsCollidingKeysApartAndMatchesHashMap() {
        ArrayMap map = new ArrayMap();
        Map<Object, Object> expected = new HashMap<>();
        // Mixes the two colliding keys with a String, null and an Integer, so the map must hold
        // null and keys of unrelated types side by side.
        for (Object key : new Object[]{new Key("a"), new Key("b"), "x", null, 42}) {
            map.put(key, String.valueOf(key));
            expected.put(key, String.valueOf(key));
        }
        // A new but equal key replaces the value instead of adding a sixth entry, so both maps
        // stay at five entries.
        map.put(new Key("b"), "second");
        expected.put(new Key("b"), "second");
        assertEquals("second", map.get(new Key("b")));
        assertEquals(expected, map);
        assertTrue(map.equals(expected));
        // Map's contract sums each entry's key hash XOR value hash, so matching HashMap's result
        // shows the same entries, null key included.
        assertEquals(expected.hashCode(), map.hashCode());
        assertEquals(expected.size(), map.size());
        assertTrue(map.containsAllKeys(expected.keySet()));
    }

    @Test
    public void arrayMapViewsRemoveThroughToTheMap() {
        ArrayMap map = new ArrayMap();
        for (int i = 0; i < 10; i++) {
            map.put(i, i * i);
        }
        // Removing through the key iterator must delete the entry itself: dropping the even keys
        // 0, 2, 4, 6 and 8 leaves 1, 3, 5, 7 and 9.
        Iterator keys = map.keySet().iterator();
        while (keys.hasNext()) {
            if ((Integer) keys.next() % 2 == 0) {
                keys.remove();
            }
        }
        assertEquals(5, map.size());
        assertNull(map.get(4));
        assertEquals(81, map.get(9));
        // Returns true because 1 and 3 were present, even though 100 was not; value 9 belonged to
        // key 3, so it is gone afterwards.
        assertTrue(map.removeAllKeys(java.util.Arrays.asList(1, 3, 100)));
        assertFalse(map.values().contains(9));
        // A fresh iterator has no current element, so remove before next throws.
        assertThrows(IllegalStateException.class, () -> map.entrySet().iterator().remove());
    }

    @Test
    public void zipNtfsExtraGivesTheThreeTimesAndSkipsOtherTags() {
        ByteBuffer data = ByteBuffer.allocate(40).order(ByteOrder.LITTLE_ENDIAN);
        data.putInt(0);                                      // reserved
        // Tag 2 with a two-byte payload comes before the wanted tag, so the parser must skip it by
        // its size; the whole layout is 4 + 6 + 28 = 38 bytes.
        data.putShort((short) 2).putShort((short) 2).putShort((short) -1); // unknown tag, skipped
        data.putShort((short) 1).putShort((short) 24).putLong(111L).putLong(222L).putLong(333L);
        Buffer2 buffer = new Buffer2();
        buffer.write(data.array(), 0, data.position());
        // Hands out the buffered bytes on demand; the test never needs timeout or close.
        BufferedSourceImpl in = new BufferedSourceImpl(new Source3() {
            @Override
            public long read(long byteCount, Buffer2 sink) {
                return buffer.read(byteCount, sink);
            }

            @Override
            public Timeout timeout() {
                return null;
            }

            @Override
            public void close() {
            }
        });
        ObjectRef mtime = new ObjectRef();
        ObjectRef atime = new ObjectRef();
        ObjectRef ctime = new ObjectRef();
        ZipExtraParser parser = new ZipExtraParser(new ZipFlags(), 0L, new LongRef(), in, new LongRef(), new LongRef(),
                mtime, atime, ctime);
        // Passes only the 38 written bytes as the length, not the 40 allocated.
        parser.invoke(10, (long) data.position());
        assertEquals(111L, mtime.value);
        assertEquals(222L, atime.value);
        assertEquals(333L, ctime.value);
        // An exhausted source shows the parser consumed the reserved word, the skipped tag and all
        // three longs.
        assertTrue(in.exhausted());
    }

    @Test
    public void failingChecksThrowTheirKinds() {
        assertThrows(IllegalArgumentException.class, () -> new PolicyFlags(0, true, true));
        assertThrows(IllegalArgumentException.class, () -> Base64Util.decode("QUJDA"));
        assertThrows(IllegalStateException.class, () -> ErrorLogger.q("done"));
    }
}
