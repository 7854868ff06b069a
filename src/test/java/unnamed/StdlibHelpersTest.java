/*
 * Checks small runtime helpers one test at a time: result unwrapping, close-with-cause, data-class
 * equality, comparator chains, bounded copies and map lookups, hex encoding, and file read, append
 * and delete. Only the file test touches shared resources, and it works inside a fresh temporary
 * directory that it removes at the end.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class StdlibHelpersTest {
    @Test
    public void throwOnFailureRethrowsTheFailureItselfAndPassesValues() {
        CommonUtils.throwOnFailure("value");
        // Any value that is not a ResultFailure passes through, null included.
        CommonUtils.throwOnFailure(null);
        IOException cause = new IOException("disk");
        try {
            CommonUtils.throwOnFailure(new ResultFailure(cause));
            fail();
        } catch (Throwable t) {
            assertSame(cause, t);
        }
    }

    @Test
    public void closeFinallyKeepsTheBlockFailureFirst() {
        IllegalStateException cause = new IllegalStateException("block");
        IOException closeFailure = new IOException("close");
        AutoCloseable failing = () -> {
            throw closeFailure;
        };
        // The block's failure stays primary. The close failure is only added as suppressed, and
        // nothing is thrown.
        Closeables.closeFinally(failing, cause);
        assertSame(closeFailure, cause.getSuppressed()[0]);
        try {
            Closeables.closeFinally(failing, null);
            fail();
        } catch (Throwable t) {
            assertSame(closeFailure, t);
        }
    }

    @Test
    public void dataClassHashAndEqualityFollowEveryField() {
        AppFilter a = new AppFilter(null, "alice", null, null, 1, 2, null, 3, new ArrayList(), 10, 0);
        // a and b differ only by distinct empty list instances, so equality compares list
        // contents, not identity.
        AppFilter b = new AppFilter(null, "alice", null, null, 1, 2, null, 3, new ArrayList(), 10, 0);
        // c differs from a only in the eighth argument, 3 against 4, and that field also changes
        // the hash.
        AppFilter c = new AppFilter(null, "alice", null, null, 1, 2, null, 4, new ArrayList(), 10, 0);
        assertEquals(a, b);
        assertEquals(a.hashCode(), b.hashCode());
        assertNotEquals(a, c);
        assertNotEquals(a.hashCode(), c.hashCode());
    }

    @Test
    public void stringHelpersMatchPrefixesAndRejectBadNumbers() {
        assertTrue(df3.E("HTTPS://relay", "https://", true));
        assertFalse(df3.E("HTTPS://relay", "https://", false));
        assertTrue(df3.x("Main.CLASS", ".class", true));
        assertEquals(Long.valueOf(42), df3.G("42"));
        assertNull(df3.G("4 2"));
        assertNull(df3.G("99999999999999999999"));
        assertEquals(Integer.valueOf(255), df3.F(16, "ff"));
    }

    @Test
    public void selectorsCompareInOrderWithNullsFirst() {
        List<String[]> rows = new ArrayList<>(Arrays.asList(new String[]{"b", "2"}, new String[]{"a", "9"}, new String[]{"b", null}));
        // Rows compare by the first column, then the second, and null sorts before any string.
        rows.sort(DatabaseCloser.comparing(row -> ((String[]) row)[0], row -> ((String[]) row)[1]));
        // Expected order: {a,9} wins on the first key, then among the "b" rows {b,null} comes
        // before {b,2}.
        assertEquals("a", rows.get(0)[0]);
        assertNull(rows.get(1)[1]);
        assertEquals("2", rows.get(2)[1]);
    }

    @Test
    public void boundsAndLookupsFailInsteadOfPadding() {
        // Start is inclusive and end exclusive, so indices 1 and 2 give {2, 3}.
        assertArrayEquals(new byte[]{2, 3}, ArrayUtils.copyRange(new byte[]{1, 2, 3}, 1, 3));
        try {
            // An end one past the array throws instead of padding with zeros.
            ArrayUtils.copyRange(new byte[]{1, 2, 3}, 1, 4);
            fail();
        } catch (IndexOutOfBoundsException expected) {
        }
        try {
            // A missing key throws rather than returning null.
            MapLookup.lookup("missing", MapUtils.mapOfPairs(new Pair("key", "value")));
            fail();
        } catch (java.util.NoSuchElementException expected) {
        }
        // The end is exclusive, so 0 until 6 prints as the closed range 0..5.
        assertEquals("0..5", CommonFunctions.rangeUntil(0, 6).toString());
    }

    @Test
    public void hexRoundTripsAndRejectsOddLength() {
        byte[] bytes = {0, 15, (byte) 0xab, (byte) 0xff};
        // Output is lowercase with two digits per byte, leading zeros kept: 0 becomes "00" and 15
        // becomes "0f".
        assertEquals("000fabff", Encoding.encode(bytes));
        // Decoding accepts mixed case.
        assertArrayEquals(bytes, Hex.decode("000FABff"));
        try {
            // Three digits cannot form whole bytes.
            Hex.decode("abc");
            fail();
        } catch (IllegalArgumentException expected) {
        }
    }

    @Test
    public void deleteRecursivelyRemovesNestedFiles() throws IOException {
        File root = Files.createTempDirectory("stdlib").toFile();
        File nested = new File(root, "a/b");
        assertTrue(nested.mkdirs());
        FileUtils.writeText(new File(nested, "log"), "one\n");
        // Appending adds after the existing line instead of replacing it.
        FileUtils.appendText(new File(nested, "log"), "two\n");
        assertEquals("one\ntwo\n", FileUtils.readText(new File(nested, "log")));
        // Removes the nested directories and the file along with the root itself.
        assertTrue(FileUtils.deleteRecursively(root));
        assertFalse(root.exists());
    }
}
