/*
 * Tests five small helpers, each fed hand-made input: an Exif reader over an in-memory JPEG, a
 * sorted long-keyed table, string trimming helpers, a boolean state toggle and a long-keyed hash
 * map. No test shares objects with another.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.nio.ByteOrder;

import org.junit.Test;

public class OtherLibsTest {
    /** A JPEG whose APP1 segment holds a little-endian TIFF IFD0 with one Orientation entry. */
    private static byte[] jpegWithOrientation(int orientation) {
        byte[] tiff = {'I', 'I', 42, 0, 8, 0, 0, 0, 1, 0, 0x12, 0x01, 3, 0, 1, 0, 0, 0, (byte) orientation, 0, 0, 0,
            0, 0, 0, 0};
        // The segment length counts its own two length bytes, the six-byte Exif header and the
        // TIFF body: 2 + 6 + 26 = 34. The array is therefore 4 marker bytes, 34 segment bytes and
        // 2 end bytes, 40 in all.
        int length = 2 + 6 + tiff.length;
        byte[] out = new byte[4 + length + 2];
        out[0] = (byte) 0xff;
        out[1] = (byte) 0xd8;
        out[2] = (byte) 0xff;
        out[3] = (byte) 0xe1;
        // JPEG segment lengths are big-endian, so 34 is written as 0 then 34.
        out[4] = (byte) (length >> 8);
        out[5] = (byte) length;
        System.arraycopy("Exif\0\0".getBytes(), 0, out, 6, 6);
        System.arraycopy(tiff, 0, out, 12, tiff.length);
        out[out.length - 2] = (byte) 0xff;
        out[out.length - 1] = (byte) 0xd9;
        return out;
    }

    @Test
    public void exifReaderFindsOrientationInJpegAndNothingElsewhere() {
        ExifReader exif = new ExifReader(new ExifStream(new ByteArrayInputStream(jpegWithOrientation(6))));
        assertEquals(ByteOrder.LITTLE_ENDIAN, exif.byteOrder);
        assertEquals(6, exif.getAttribute("Orientation").getIntValue(exif.byteOrder));
        // Three bytes that are not a JPEG still construct a reader; the attribute lookup then
        // returns null instead of throwing.
        assertNull(new ExifReader(new ExifStream(new ByteArrayInputStream(new byte[] {1, 2, 3}))).getAttribute("Orientation"));
    }

    @Test
    public void valueTableKeepsKeysSortedAndCopiesOnInsert() {
        ValueTable empty = new ValueTable(0, new long[0], new Object[0]);
        // Keys go in as 7, 3, 9 but are kept sorted as 3, 7, 9. That is why 7 sits at index 1 and
        // an absent key such as 5 gives a negative index.
        ValueTable table = empty.withEntry(7L, "b").withEntry(3L, "a").withEntry(9L, "c");
        assertEquals(0, empty.size);
        assertEquals("a", table.values[table.indexOf(3L)]);
        assertEquals("c", table.values[table.indexOf(9L)]);
        assertEquals(1, table.indexOf(7L));
        assertTrue(table.indexOf(5L) < 0);
        // Replacing key 7 returns a table holding z while the old table still reads b, and empty
        // keeps size 0. So withEntry never writes into the table it is called on.
        assertEquals("z", table.withEntry(7L, "z").values[1]);
        assertEquals("b", table.values[1]);
    }

    @Test
    public void stringUtilsTrimsSlugsAndSplitsHosts() {
        assertEquals("my-apps", StringUtils.replaceChar("-my-apps--", '-'));
        assertEquals("::1", StringUtils.d0(StringUtils.g0("[::1]:80", ']'), '['));
        assertEquals(3, StringUtils.O("wss://Host", "://", 9, false, 6));
        assertEquals(4, StringUtils.O("HTTPS://x", "s://", 0, true, 0));
    }

    @Test
    public void stateToggleFlipsSetsOrClearsByKind() {
        MutableState state = new MutableState(Boolean.FALSE);
        // All three toggles act on the same state, so each expected value depends on the value the
        // previous call left.
        new StateToggle(state, 14).invoke();
        assertEquals(Boolean.TRUE, state.getValue());
        new StateToggle(state, 16).invoke();
        assertEquals(Boolean.FALSE, state.getValue());
        new StateToggle(state, 15).invoke();
        assertEquals(Boolean.TRUE, state.getValue());
    }

    @Test
    public void longMapFindsKeysAcrossGrowthAndClears() {
        LongMap map = new LongMap();
        for (long key = 0; key < 20; key++) {
            int slot = map.insertIndex(key * 1000);
            map.values[slot] = "v" + key;
        }
        assertEquals(20, map.size);
        // Asking for an existing key returns its slot and leaves the count at 20 rather than
        // adding a second entry.
        int found = map.insertIndex(7000);
        assertEquals("v7", map.elements[found]);
        assertEquals(20, map.size);
        map.clear();
        assertEquals(0, map.size);
        // After clear, the same key gets a slot with no value, so nothing from before the clear is
        // found.
        int again = map.insertIndex(7000);
        assertNull(map.values[again]);
    }
}
