package unnamed;

/** Why an install is refused, in the order of its messages. */
public enum BlockedPhase {
    Platform,
    Signer,
    Downgrade,
    Missing,
    Banned,
    NotListed,
    Proof
}
