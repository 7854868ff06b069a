/*
 * Checks the byte-level building blocks: a member stream capped at its size that reads through a
 * shared archive stream, a stream that fails once reads exceed a byte budget, and header fields
 * cut at the first NUL.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.io.ByteArrayInputStream;
import java.io.EOFException;
import java.io.IOException;
import org.junit.Test;

/** The streams under the catalog bundle reader (ApkUtils.readTarCatalog). */
public class TarStreamsTest {
    private static ByteArrayInputStream bytes(int n) {
        byte[] b = new byte[n];
        // Byte i holds value i, so a value read shows the position it came from.
        for (int i = 0; i < n; i++) b[i] = (byte) i;
        return new ByteArrayInputStream(b);
    }

    @Test
    public void memberStopsAtItsSizeAndTheArchiveCountsWhatItRead() throws IOException {
        TarInputStream tar = new TarInputStream(bytes(20));
        TarInputStream member = new TarInputStream(tar, 5);
        byte[] buf = new byte[8];
        assertEquals(3, member.read(buf, 0, 3));
        // After 3 of the member's 5 bytes are read, byteCount shows the 2 that remain.
        assertEquals(2, member.byteCount);
        assertEquals(2, member.read(buf, 0, 8));
        assertEquals(-1, member.read(buf, 0, 8));
        // The archive counted the 5 bytes the member pulled through it.
        assertEquals(5, tar.byteCount);
        tar.skipFully(10);
        assertEquals(15, tar.byteCount);
        // 5 bytes read plus 10 skipped puts the next byte at position 15, value 15.
        assertEquals(15, tar.read());
        // Only 4 bytes remain, so skipping 10 fails rather than stopping short.
        assertThrows(EOFException.class, () -> tar.skipFully(10));
    }

    @Test
    public void budgetFailsOnlyPastItsLimit() throws IOException {
        ByteBudgetInputStream exact = new ByteBudgetInputStream(bytes(4), 4);
        // Reading exactly the limit is allowed.
        assertEquals(4, exact.read(new byte[4], 0, 4));
        assertEquals(4, exact.bytesRead);
        ByteBudgetInputStream over = new ByteBudgetInputStream(bytes(5), 4);
        assertThrows(IOException.class, () -> over.read(new byte[5], 0, 5));
    }

    @Test
    public void headerFieldEndsAtTheFirstNul() {
        byte[] block = new byte[512];
        System.arraycopy("manifest.json".getBytes(), 0, block, 0, 13);
        assertEquals("manifest.json", TarHeader.readString(block, 0, 100));
        // Offset 345 in the zeroed block starts with NUL, so the field is empty.
        assertArrayEquals(new byte[0], TarHeader.readString(block, 345, 155).getBytes());
    }
}
