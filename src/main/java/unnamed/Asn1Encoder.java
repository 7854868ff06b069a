package unnamed;

import java.io.ByteArrayOutputStream;

/** ASN.1 DER output: tag, definite length and contents. */
public final class Asn1Encoder {
    /** DER is the only encoding. */
    public static final int encodingMode = 0;

    private Asn1Encoder() {
    }

    /**
     * One identifier byte (tag class in bits 7-6, the constructed bit 5, a tag number below 31),
     * the length of all parts together, then the parts in order.
     */
    public static byte[] encodeTlv(int tagClass, boolean constructed, int tagNumber, byte[][] parts) {
        if (tagNumber >= 0x1f) {
            throw new IllegalArgumentException("High tag numbers not supported: " + tagNumber);
        }
        int length = 0;
        for (byte[] part : parts) {
            length += part.length;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream(length + 6);
        out.write(tagClass << 6 | (constructed ? 0x20 : 0) | tagNumber);
        if (length < 0x80) {
            out.write(length);
        } else {
            int bytes = length > 0xffffff ? 4 : length > 0xffff ? 3 : length > 0xff ? 2 : 1;
            out.write(0x80 | bytes);
            for (int shift = (bytes - 1) * 8; shift >= 0; shift -= 8) {
                out.write(length >>> shift);
            }
        }
        for (byte[] part : parts) {
            out.write(part, 0, part.length);
        }
        return out.toByteArray();
    }
}
