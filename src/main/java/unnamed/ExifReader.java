package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.HashMap;
import java.util.Map;

/**
 * Reads the first image directory (IFD0) of the EXIF data in a JPEG (APP1 segment) or WebP (EXIF
 * chunk). Images without EXIF data have no attributes.
 */
public final class ExifReader {
    public static boolean debugEnabled = false;

    /** Tag numbers of the IFD0 attributes that are read by name. */
    private static final Map<Integer, String> TAG_NAMES = Map.of(0x0112, "Orientation", 0x0100, "ImageWidth", 0x0101, "ImageLength");
    private static final int[] FORMAT_SIZES = {0, 1, 1, 2, 4, 8, 1, 1, 2, 4, 8, 4, 8};

    public final Map<String, ExifAttribute> attributes = new HashMap<>();
    public ByteOrder byteOrder = ByteOrder.BIG_ENDIAN;

    public ExifReader(ExifStream stream) {
        byte[] data = stream.bytes;
        int tiff = findTiff(data);
        if (tiff >= 0) {
            try {
                readIfd0(data, tiff);
            } catch (RuntimeException e) {
                // A corrupt directory leaves the attributes read so far.
            }
        }
    }

    public ExifAttribute getAttribute(String name) {
        return attributes.get(name);
    }

    /** The offset of the TIFF header, or -1. */
    private static int findTiff(byte[] d) {
        if (d.length > 4 && (d[0] & 0xff) == 0xff && (d[1] & 0xff) == 0xd8) {
            int pos = 2;
            while (pos + 4 <= d.length && (d[pos] & 0xff) == 0xff) {
                int marker = d[pos + 1] & 0xff;
                int length = ((d[pos + 2] & 0xff) << 8) | (d[pos + 3] & 0xff);
                if (marker == 0xda || marker == 0xd9) {
                    return -1;
                }
                if (marker == 0xe1 && pos + 10 <= d.length && new String(d, pos + 4, 4).equals("Exif")) {
                    return pos + 10;
                }
                pos += 2 + length;
            }
            return -1;
        }
        if (d.length > 12 && new String(d, 0, 4).equals("RIFF") && new String(d, 8, 4).equals("WEBP")) {
            int pos = 12;
            while (pos + 8 <= d.length) {
                int size = ByteBuffer.wrap(d, pos + 4, 4).order(ByteOrder.LITTLE_ENDIAN).getInt();
                if (new String(d, pos, 4).equals("EXIF")) {
                    int start = pos + 8;
                    // Some writers keep the JPEG "Exif\0\0" prefix in the chunk.
                    return start + 6 <= d.length && new String(d, start, 4).equals("Exif") ? start + 6 : start;
                }
                if (size < 0 || size > d.length - pos - 8) {
                    break;
                }
                pos += 8 + size + (size & 1);
            }
        }
        return -1;
    }

    private void readIfd0(byte[] d, int tiff) {
        ByteBuffer buffer = ByteBuffer.wrap(d);
        byteOrder = d[tiff] == 'I' ? ByteOrder.LITTLE_ENDIAN : ByteOrder.BIG_ENDIAN;
        buffer.order(byteOrder);
        int ifd = tiff + buffer.getInt(tiff + 4);
        int entries = buffer.getShort(ifd) & 0xffff;
        for (int i = 0; i < entries; i++) {
            int entry = ifd + 2 + i * 12;
            int tag = buffer.getShort(entry) & 0xffff;
            int format = buffer.getShort(entry + 2) & 0xffff;
            int count = buffer.getInt(entry + 4);
            String name = TAG_NAMES.get(tag);
            if (name == null || format < 1 || format >= FORMAT_SIZES.length || count < 0) {
                continue;
            }
            int size = FORMAT_SIZES[format] * count;
            // Values of up to four bytes are stored in the entry itself, longer ones at an offset.
            int offset = size <= 4 ? entry + 8 : tiff + buffer.getInt(entry + 8);
            if (offset < 0 || offset + size > d.length) {
                continue;
            }
            byte[] value = new byte[size];
            System.arraycopy(d, offset, value, 0, size);
            attributes.put(name, new ExifAttribute(format, count, value));
        }
    }
}
