package unnamed;

/** An AEAD key: q0 is the prefix its ciphertexts carry, r0 the parameters it was made with. */
public abstract class px1 {
    public abstract ByteString2 q0();

    public abstract g4 r0();
}
