/*
 * Tests three classes through their short-named members: a capacity-limited mx1, Buffer2 writing
 * across a segment boundary, and the per-thread result of an3.a.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;

public class LeftNamesATest {
    @Test
    public void lruCacheDropsTheLeastRecentlyReadEntry() {
        mx1 cache = new mx1(2);
        cache.b("a", 1);
        cache.b("b", 2);
        cache.a("a");
        // Because "a" was read after insertion, the third insert into a cache of two is expected
        // to leave "b", not "a", missing.
        cache.b("c", 3);
        assertNull(cache.a("b"));
        assertEquals(1, cache.a("a"));
        assertEquals(3, cache.a("c"));
    }

    @Test
    public void bufferWritesBytesAndTextAcrossSegments() {
        Buffer2 buffer = new Buffer2();
        // Exactly one full segment of bytes, so the writes that follow must begin a new one.
        for (int i = 0; i < Segment.SIZE; i++) {
            buffer.writeByte(i);
        }
        buffer.R(2).X("h2");
        // The chained writes add three bytes past the full segment: 2, then 'h' and '2'.
        assertEquals(Segment.SIZE + 3, buffer.size);
        byte[] all = buffer.y(buffer.size);
        // The byte written for i = 255 reads back as (byte) 255.
        assertEquals((byte) 255, all[255]);
        assertArrayEquals(new byte[] {2, 'h', '2'}, java.util.Arrays.copyOfRange(all, Segment.SIZE, all.length));
    }

    @Test
    public void eventLoopIsOnePerThread() throws Exception {
        assertSame(an3.a(), an3.a());
        AtomicReference<dt0> other = new AtomicReference<>();
        Thread thread = new Thread(() -> other.set(an3.a()));
        thread.start();
        // join makes sure the other thread has stored its value before the comparison.
        thread.join();
        // On the test thread an3.a returned the same object twice, while the other thread got a
        // different one.
        assertNotSame(an3.a(), other.get());
    }
}
