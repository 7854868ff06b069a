package unnamed;

/** The class of an ASN.1 tag; the order fixes the class number (ordinal 0 to 3). */
public enum TagClass {
    UNIVERSAL,
    APPLICATION,
    CONTEXT_SPECIFIC,
    PRIVATE
}
