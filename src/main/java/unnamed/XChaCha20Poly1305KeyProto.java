package unnamed;

/** The serialized form of an XChaCha20Poly1305 key: a version and the key bytes. */
public final class XChaCha20Poly1305KeyProto {
    public int version;
    public ByteString keyValue = ByteString.EMPTY;
}
