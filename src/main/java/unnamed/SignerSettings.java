package unnamed;

/**
 * The settings holder whose wallet disconnect (ActionDispatcher kind 24) clears the stored "nwc"
 * connection and the session's state. Its session field waits for SignerSession.
 */
public class SignerSettings {
    public SignerSession session;
}
