package unnamed;

import java.io.EOFException;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Reads a catalog tar (ustar) stream: each regular file goes to onEntry as (name, size, stream of
 * its bytes); the rest of an entry that onEntry leaves unread is skipped. Reading stops at the end
 * marker, or when onEntry returns FALSE. The schema is the catalog's, passed through unread.
 */
public final class TarReader {
    private static final int BLOCK = 512;

    private TarReader() {
    }

    public static void readTarCatalog(InputStream in, Object schema, TriFunction onEntry) throws IOException {
        byte[] header = new byte[BLOCK];
        while (readBlock(in, header)) {
            if (isZero(header)) {
                return;
            }
            String name = TarHeader.readString(header, 0, 100);
            if (TarHeader.readString(header, 257, 6).startsWith("ustar")) {
                String prefix = TarHeader.readString(header, 345, 155);
                if (!prefix.isEmpty()) {
                    name = prefix + "/" + name;
                }
            }
            String octalSize = TarHeader.readString(header, 124, 12).trim();
            long size = octalSize.isEmpty() ? 0L : Long.parseLong(octalSize, 8);
            byte type = header[156];
            EntryStream entry = new EntryStream(in, size);
            if ((type == '0' || type == 0) && Boolean.FALSE.equals(onEntry.invoke(name, size, entry))) {
                return;
            }
            entry.skipRest();
            skipFully(in, (BLOCK - size % BLOCK) % BLOCK);
        }
    }

    private static boolean readBlock(InputStream in, byte[] block) throws IOException {
        int read = 0;
        while (read < block.length) {
            int n = in.read(block, read, block.length - read);
            if (n < 0) {
                if (read == 0) {
                    return false;
                }
                throw new EOFException("truncated tar header");
            }
            read += n;
        }
        return true;
    }

    private static boolean isZero(byte[] block) {
        for (byte b : block) {
            if (b != 0) {
                return false;
            }
        }
        return true;
    }

    private static void skipFully(InputStream in, long count) throws IOException {
        while (count > 0) {
            long skipped = in.skip(count);
            if (skipped <= 0) {
                if (in.read() < 0) {
                    throw new EOFException("truncated tar entry");
                }
                skipped = 1;
            }
            count -= skipped;
        }
    }

    /** The bytes of one entry; closing it leaves the tar stream open. */
    private static final class EntryStream extends FilterInputStream {
        private long remaining;

        EntryStream(InputStream in, long size) {
            super(in);
            this.remaining = size;
        }

        @Override
        public int read() throws IOException {
            if (remaining <= 0) {
                return -1;
            }
            int b = in.read();
            if (b < 0) {
                throw new EOFException("truncated tar entry");
            }
            remaining--;
            return b;
        }

        @Override
        public int read(byte[] buffer, int offset, int length) throws IOException {
            if (remaining <= 0) {
                return -1;
            }
            int n = in.read(buffer, offset, (int) Math.min(length, remaining));
            if (n < 0) {
                throw new EOFException("truncated tar entry");
            }
            remaining -= n;
            return n;
        }

        @Override
        public long skip(long count) throws IOException {
            long skipped = in.skip(Math.min(count, remaining));
            remaining -= Math.max(0, skipped);
            return skipped;
        }

        @Override
        public int available() throws IOException {
            return (int) Math.min(in.available(), remaining);
        }

        @Override
        public void close() {
        }

        void skipRest() throws IOException {
            skipFully(in, remaining);
            remaining = 0;
        }
    }
}
