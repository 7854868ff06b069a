/*
 * Five failure cases a zap can report, as enum constants.
 */
package unnamed;

public enum ZapErrorKind {
    NoAddress,
    NoZaps,
    Amount,
    Invoice,
    Unreachable
}
