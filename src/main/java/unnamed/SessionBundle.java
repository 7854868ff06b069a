package unnamed;

/**
 * The session values that the catalog screen's combine (UpdateStateContinuation's default kind)
 * reads together: the signer, its options and extras. No file shows where it is built.
 */
public final class SessionBundle {
    public SignerSession signer;
    public SessionOptions options;
    public SessionExtras extras;
}
