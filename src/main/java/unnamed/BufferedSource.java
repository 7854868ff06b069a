package unnamed;

import java.nio.charset.Charset;

/** A source with a buffer in front of it, read in typed pieces. I/O errors pass unchecked. */
public interface BufferedSource extends Source3 {
    Buffer2 buffer();

    /** Buffers at least byteCount bytes; false when the source ends first. */
    boolean request(long byteCount);

    /** Like request, but throws EOFException when the bytes are not there. */
    void require(long byteCount);

    boolean exhausted();

    byte readByte();

    int readInt();

    long readLong();

    int readIntLe();

    long readLongLe();

    byte[] readByteArray(long byteCount);

    ByteHolder readBytes(long byteCount);

    String readString(Charset charset);

    void skip(long byteCount);

    /** Bytes into sink[offset..], at most byteCount; -1 at the end of the stream. */
    int read(byte[] sink, int offset, int byteCount);
}
