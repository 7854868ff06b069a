package unnamed;

/**
 * Inherit is declared first, so its ordinal is 0.
 */
public enum SecureMode {
    Inherit,
    SecureOn,
    SecureOff
}
