package unnamed;

/** The serialized form of an XChaCha20Poly1305 key; the key parser is registered by its class. */
public final class XChaCha20Poly1305KeyProto {
    private XChaCha20Poly1305KeyProto() {
    }
}
