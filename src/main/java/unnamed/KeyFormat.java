package unnamed;

/** What kind of key material a serialized key holds. */
public enum KeyFormat {
    UNKNOWN_KEYMATERIAL,
    SYMMETRIC,
    ASYMMETRIC_PRIVATE,
    ASYMMETRIC_PUBLIC,
    REMOTE
}
