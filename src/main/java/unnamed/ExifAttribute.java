package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/** One EXIF tag: its TIFF format code, value count and raw value bytes. */
public final class ExifAttribute {
    public final int format;
    public final int count;
    public final byte[] bytes;

    public ExifAttribute(int format, int count, byte[] bytes) {
        this.format = format;
        this.count = count;
        this.bytes = bytes;
    }

    /** The first value as an int; throws NumberFormatException for a format that holds none. */
    public int getIntValue(ByteOrder order) {
        ByteBuffer buffer = ByteBuffer.wrap(bytes).order(order);
        if (count < 1) {
            throw new NumberFormatException("There is no value");
        }
        switch (format) {
            case 1: // BYTE
            case 7: // UNDEFINED
                return buffer.get() & 0xff;
            case 6: // SBYTE
                return buffer.get();
            case 3: // SHORT
                return buffer.getShort() & 0xffff;
            case 8: // SSHORT
                return buffer.getShort();
            case 4: // LONG
            case 9: // SLONG
                return buffer.getInt();
            case 2: // ASCII
                return Integer.parseInt(new String(bytes).trim().replace("\u0000", ""));
            default:
                throw new NumberFormatException("Couldn't find an integer value");
        }
    }
}
