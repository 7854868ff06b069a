package unnamed;

import java.nio.ByteBuffer;

/** One decoded ASN.1 element: its whole tag-length-value encoding and its contents alone. */
public final class Asn1Element {
    public final ByteBuffer encoded;
    public final ByteBuffer contents;

    public Asn1Element(ByteBuffer encoded, ByteBuffer contents) {
        this.encoded = encoded;
        this.contents = contents;
    }
}
