package unnamed;

/** The second argument of the call that ComposableInvoker replays (Launchers.render); no file shows its members. */
public interface SignatureFile {
}
