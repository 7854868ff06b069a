/*
 * Each size method mirrors a writer, so a caller can work out a field's length before writing it.
 * Writers emit the tag, then the payload, one byte at a time to out. An IOException is rethrown
 * unchecked.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Writes protobuf wire format to a stream: a tag is the field number shifted left by three over
 * the wire type; varints take seven bits a byte, low bits first. The static sizes give the bytes
 * a field takes.
 */
public final class ProtoWriter {
    public final OutputStream out;

    public ProtoWriter(OutputStream out) {
        this.out = out;
    }

    public static int varint64Size(long value) {
        int size = 1;
        // For 300 the first check finds bits above the low seven and shifts once to 2, which fits,
        // so the size is 2.
        while ((value & ~0x7FL) != 0) {
            // The unsigned shift lets negative values end the loop: -1 takes 10 bytes.
            value >>>= 7;
            size++;
        }
        return size;
    }

    public static int tagSize(int fieldNumber) {
        // Masking to 32 unsigned bits keeps a shifted tag from sign-extending into a 10-byte size.
        // Field 1 gives tag 8, one byte; field 16 gives 128, two bytes.
        return varint64Size((fieldNumber << 3) & 0xFFFFFFFFL);
    }

    public static int fixed64FieldSize(int fieldNumber) {
        return tagSize(fieldNumber) + 8;
    }

    public static int fixed32FieldSize(int fieldNumber) {
        return tagSize(fieldNumber) + 4;
    }

    /** Tag, length varint and the bytes. */
    public static int bytesFieldSize(int fieldNumber, ByteString value) {
        return tagSize(fieldNumber) + varint64Size(value.size()) + value.size();
    }

    /**
     * Wire types used below: 0 varint, 1 fixed 64-bit, 2 length-delimited, 5 fixed 32-bit.
     */
    public void writeTag(int fieldNumber, int wireType) {
        writeRawVarint(((fieldNumber << 3) | wireType) & 0xFFFFFFFFL);
    }

    public void writeVarint64(long value, int fieldNumber) {
        writeTag(fieldNumber, 0);
        writeRawVarint(value);
    }

    public void writeFixed64(long value, int fieldNumber) {
        writeTag(fieldNumber, 1);
        writeRawLittleEndian(value, 8);
    }

    public void writeFixed32(int fieldNumber, int value) {
        writeTag(fieldNumber, 5);
        writeRawLittleEndian(value, 4);
    }

    public void writeBytes(int fieldNumber, ByteString value) {
        writeTag(fieldNumber, 2);
        writeRawVarint(value.size());
        write(value.toByteArray());
    }

    private void writeRawVarint(long value) {
        while ((value & ~0x7FL) != 0) {
            // 300 is written as 0xAC, its low seven bits with the continuation bit, then 0x02.
            writeByte((int) (value & 0x7F) | 0x80);
            value >>>= 7;
        }
        writeByte((int) value);
    }

    private void writeRawLittleEndian(long value, int count) {
        for (int i = 0; i < count; i++) {
            // The least significant byte goes first.
            writeByte((int) (value >>> (8 * i)) & 0xFF);
        }
    }

    private void writeByte(int value) {
        try {
            out.write(value);
        } catch (IOException e) {
            throw Intrinsics.sneakyThrow(e);
        }
    }

    private void write(byte[] bytes) {
        try {
            out.write(bytes);
        } catch (IOException e) {
            throw Intrinsics.sneakyThrow(e);
        }
    }
}
