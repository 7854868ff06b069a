package unnamed;

/**
 * The settings holder whose wallet disconnect (ActionDispatcher kind 24) clears the stored "nwc"
 * connection and the session's state. No file builds one or that kind, so session stays unset.
 */
public class SignerSettings {
    public SignerSession session;
}
