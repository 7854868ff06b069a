package unnamed;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;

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

    /** A value of a class marked Asn1Class, as its SEQUENCE or CHOICE. */
    public static byte[] encodeAny(Object value) throws Asn1Exception {
        Asn1Class annotation = value.getClass().getDeclaredAnnotation(Asn1Class.class);
        if (annotation != null && annotation.type() == Asn1Type.SEQUENCE) {
            return encodeSequence(value, false);
        }
        if (annotation != null && annotation.type() == Asn1Type.CHOICE) {
            return encodeChoice(value);
        }
        throw new Asn1Exception("Unsupported conversion: " + value.getClass().getName() + " to ASN.1");
    }

    /** No field annotation exists here (as in OtherModifiers.parseSequence), so a SEQUENCE has no elements. */
    public static byte[] encodeSequence(Object value, boolean lenient) {
        return encodeTlv(0, true, 16, new byte[0][]);
    }

    /** A CHOICE: none of its options can be set, as no field of the class is annotated. */
    public static byte[] encodeChoice(Object value) throws Asn1Exception {
        throw new Asn1Exception("No options of CHOICE " + value.getClass().getName() + " set");
    }

    /** SEQUENCE OF, or SET OF (elements in DER order), each element encoded as elementType. */
    public static byte[] encodeCollection(Collection values, Asn1Type elementType, boolean setOf) throws Asn1Exception {
        ArrayList<byte[]> parts = new ArrayList<>(values.size());
        for (Object value : values) {
            parts.add(encodeElement(value, elementType));
        }
        if (setOf) {
            parts.sort(Arrays::compareUnsigned);
        }
        return encodeTlv(0, true, setOf ? 17 : 16, parts.toArray(new byte[0][]));
    }

    private static byte[] encodeElement(Object value, Asn1Type type) throws Asn1Exception {
        return NavigationKt.encodeAsn1(value, type, null);
    }
}
