/*
 * These tests check small static helpers. They cover the header sizes for protobuf-style varint
 * tags, the lookup of enum ordinals with zero failing as null, a protocol error raised as a plain
 * IOException, and a SparseArray that keeps its keys sorted.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import java.io.IOException;

import org.junit.Test;

public class StaticHelpersTest {
    @Test
    public void headerSizeCountsVarintTagBytes() {
        // Field 15 makes tag 120 (one byte); field 16 makes tag 128, which needs a second byte.
        assertEquals(1 + 5, Helpers.headerSizeSum(15, 2, 3));
        assertEquals(2 + 5, Helpers.headerSizeSum(16, 2, 3));
        assertEquals(5 + 1, Helpers.sizeSum(-1, 0, 0, 1));
    }

    @Test
    public void ordinalZeroFailsAsNull() {
        // The ordinal found for 3 is 2, one less than the value given.
        assertEquals(2, EnumOrdinals.ordinalOf(3));
        try {
            // The 0 among the values makes checkEach throw a NullPointerException.
            Helpers.checkEach(1, 2, 0, 4, 5);
            fail();
        } catch (NullPointerException expected) {
        }
    }

    @Test
    public void protocolFailureIsAnIOException() {
        try {
            pr0.g("Unexpected protocol: x");
            fail();
        } catch (Exception e) {
            // Comparing classes exactly checks for IOException itself and not a subclass.
            assertEquals(IOException.class, e.getClass());
            assertEquals("Unexpected protocol: x", e.getMessage());
        }
    }

    @Test
    public void sparseArrayKeepsKeysSortedAndReadsMissesAsNull() {
        SparseArray array = new SparseArray();
        array.put(30, "c");
        array.put(10, "a");
        array.put(20, "b");
        // The keys were put as 30, 10, 20 and come back sorted, so index 0 holds 10 and index 2
        // holds "c".
        assertEquals(10, array.keyAt(0));
        assertEquals("c", array.valueAt(2));
        // Key 15 was never put, so get returns null.
        assertNull(array.get(15));
        assertEquals("{10=a, 20=b, 30=c}", array.toString());
    }
}
