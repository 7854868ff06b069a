/*
 * Holds bytes in a ring of segments. head is the oldest segment and head.prev is the tail; writes
 * fill the tail through writableSegment, and reads take from head, with skip handing each emptied
 * segment back to SegmentPool. size counts the unread bytes over all segments and every read and
 * write keeps it in step, so request, require and exhausted only compare it. Typed reads see only
 * buffered bytes and throw EOFException when too few are there.
 */
package unnamed;

import java.io.EOFException;
import java.nio.charset.Charset;

/** Bytes in memory as a circular list of segments: read from the head, written at the tail. */
public final class Buffer2 implements BufferedSource {
    public Segment head;
    public long size;

    @Override
    public Buffer2 buffer() {
        return this;
    }

    @Override
    public boolean request(long byteCount) {
        return size >= byteCount;
    }

    @Override
    public void require(long byteCount) {
        if (size < byteCount) {
            throw sneaky(new EOFException());
        }
    }

    @Override
    public boolean exhausted() {
        return size == 0;
    }

    /** A tail segment with room for at least minimumCapacity bytes. */
    public Segment writableSegment(int minimumCapacity) {
        // A request outside 1 to Segment.SIZE could never fit in one segment. An empty buffer gets
        // a single segment linked to itself as both next and prev.
        if (minimumCapacity < 1 || minimumCapacity > Segment.SIZE) {
            throw new IllegalArgumentException("unexpected capacity");
        }
        if (head == null) {
            Segment segment = SegmentPool.take();
            head = segment;
            segment.prev = segment;
            segment.next = segment;
            return segment;
        }
        Segment tail = head.prev;
        // The tail is reused unless its limit plus the request would pass Segment.SIZE; in that
        // case a new segment from the pool is pushed after it.
        return tail.limit + minimumCapacity > Segment.SIZE ? tail.push(SegmentPool.take()) : tail;
    }

    public Buffer2 write(byte[] source, int offset, int byteCount) {
        int end = offset + byteCount;
        while (offset < end) {
            Segment tail = writableSegment(1);
            // Each round copies only what fits after the tail's limit, so a long array spans
            // several segments. size grows by the whole count once, at the end.
            int toCopy = Math.min(end - offset, Segment.SIZE - tail.limit);
            System.arraycopy(source, offset, tail.data, tail.limit, toCopy);
            offset += toCopy;
            tail.limit += toCopy;
        }
        size += byteCount;
        return this;
    }

    public Buffer2 write(ByteHolder bytes) {
        return write(bytes.data, 0, bytes.data.length);
    }

    /** Moves byteCount bytes from the head of source to the tail of this buffer. */
    public void write(Buffer2 source, long byteCount) {
        // The whole count is required up front, so a short source throws before any byte moves.
        source.require(byteCount);
        while (byteCount > 0) {
            Segment segment = source.head;
            int toCopy = (int) Math.min(byteCount, segment.limit - segment.pos);
            write(segment.data, segment.pos, toCopy);
            source.skip(toCopy);
            byteCount -= toCopy;
        }
    }

    /** Copies byteCount bytes starting offset bytes in to out, leaving this buffer unchanged. */
    public Buffer2 copyTo(Buffer2 out, long offset, long byteCount) {
        if (offset < 0 || byteCount < 0 || offset + byteCount > size) {
            throw new ArrayIndexOutOfBoundsException("size=" + size + " offset=" + offset + " byteCount=" + byteCount);
        }
        Segment segment = head;
        while (byteCount > 0) {
            int length = segment.limit - segment.pos;
            // Whole segments before the offset are passed over. With segments of 5 and 10 readable
            // bytes, offset 7 and count 4, the first is skipped leaving offset 2, and 4 bytes are
            // copied from the second, starting 2 past its pos.
            if (offset >= length) {
                offset -= length;
            } else {
                int toCopy = (int) Math.min(byteCount, length - offset);
                out.write(segment.data, (int) (segment.pos + offset), toCopy);
                byteCount -= toCopy;
                offset = 0;
            }
            segment = segment.next;
        }
        return this;
    }

    /** Bytes in full segments, which a buffered sink can emit without waiting for more. */
    public long completeSegmentByteCount() {
        if (size == 0) {
            return 0;
        }
        Segment tail = head.prev;
        // A tail that is not full is left out: size 500 with 100 unread bytes in a partly filled
        // tail gives 400.
        return tail.limit < Segment.SIZE ? size - (tail.limit - tail.pos) : size;
    }

    public byte getByte(long position) {
        if (position < 0 || position >= size) {
            throw new ArrayIndexOutOfBoundsException("size=" + size + " position=" + position);
        }
        Segment segment = head;
        while (position >= segment.limit - segment.pos) {
            position -= segment.limit - segment.pos;
            segment = segment.next;
        }
        return segment.data[(int) (segment.pos + position)];
    }

    @Override
    public byte readByte() {
        require(1);
        byte b = head.data[head.pos];
        skip(1);
        return b;
    }

    @Override
    public int readInt() {
        // Big-endian. Java evaluates the operands left to right, so bytes 01 02 03 04 give
        // 0x01020304.
        return (readByte() & 0xff) << 24 | (readByte() & 0xff) << 16 | (readByte() & 0xff) << 8 | readByte() & 0xff;
    }

    @Override
    public long readLong() {
        // The first int read becomes the high half.
        return (readInt() & 0xffffffffL) << 32 | readInt() & 0xffffffffL;
    }

    @Override
    public int readIntLe() {
        // Little-endian values are read big-endian and then byte-reversed.
        return Integer.reverseBytes(readInt());
    }

    @Override
    public long readLongLe() {
        return Long.reverseBytes(readLong());
    }

    @Override
    public byte[] readByteArray(long byteCount) {
        require(byteCount);
        byte[] result = new byte[(int) byteCount];
        int offset = 0;
        // read returns at most one segment's bytes per call, so the loop runs until the array is
        // full.
        while (offset < result.length) {
            offset += read(result, offset, result.length - offset);
        }
        return result;
    }

    @Override
    public ByteHolder readBytes(long byteCount) {
        return new ByteHolder(readByteArray(byteCount));
    }

    @Override
    public String readString(Charset charset) {
        // Decodes the whole buffer and leaves it empty.
        return new String(readByteArray(size), charset);
    }

    @Override
    public int read(byte[] sink, int offset, int byteCount) {
        if (head == null) {
            return -1;
        }
        int toCopy = Math.min(byteCount, head.limit - head.pos);
        System.arraycopy(head.data, head.pos, sink, offset, toCopy);
        skip(toCopy);
        return toCopy;
    }

    @Override
    public void skip(long byteCount) {
        require(byteCount);
        while (byteCount > 0) {
            int toSkip = (int) Math.min(byteCount, head.limit - head.pos);
            size -= toSkip;
            byteCount -= toSkip;
            head.pos += toSkip;
            // A segment emptied by the skip is unlinked from the ring and returned to SegmentPool,
            // so the next round starts at the new head.
            if (head.pos == head.limit) {
                Segment done = head;
                head = done.pop();
                SegmentPool.recycle(done);
            }
        }
    }

    public void clear() {
        skip(size);
    }

    @Override
    public long read(long byteCount, Buffer2 sink) {
        if (byteCount < 0) {
            throw new IllegalArgumentException("byteCount < 0: " + byteCount);
        }
        if (size == 0) {
            return -1;
        }
        // Moves at most byteCount bytes: asking for 10 from a 4-byte buffer moves and returns 4.
        // An empty buffer returns -1 rather than 0.
        long count = Math.min(byteCount, size);
        sink.write(this, count);
        return count;
    }

    @Override
    public Timeout timeout() {
        return Timeout.NONE;
    }

    @Override
    public void close() {
    }

    /**
     * Throws any Throwable, checked or not, without declaring it, because the generic cast is
     * erased. The RuntimeException return type only lets the call sit in a throw statement.
     */
    static <T extends Throwable> RuntimeException sneaky(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public Buffer2 writeUtf8(String text) {
        byte[] bytes = text.getBytes(java.nio.charset.StandardCharsets.UTF_8);
        return write(bytes, 0, bytes.length);
    }

    public Buffer2 writeByte(int b) {
        Segment tail = writableSegment(1);
        tail.data[tail.limit++] = (byte) b;
        size++;
        return this;
    }

    /** Short names some callers use: X writeUtf8, R writeByte, y readByteArray. */
    public Buffer2 X(String text) {
        return writeUtf8(text);
    }

    public Buffer2 R(int b) {
        return writeByte(b);
    }

    public byte[] y(long byteCount) {
        return readByteArray(byteCount);
    }
}
