package unnamed;

/** How a keyset's ciphertexts are prefixed: RAW adds no key-id prefix. */
public enum OutputPrefix {
    TINK,
    LEGACY,
    RAW,
    CRUNCHY
}
