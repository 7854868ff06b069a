package unnamed;

import java.nio.ByteBuffer;

/** An ASN.1 value kept as its encoded bytes; encoding passes them through unchanged. */
public final class Asn1OpaqueObject {
    public final ByteBuffer bytes;

    public Asn1OpaqueObject(ByteBuffer bytes) {
        this.bytes = bytes.slice();
    }
}
