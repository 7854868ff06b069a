package unnamed;

/** Whether a remote signer login is running. */
public enum SignerState {
    Idle, Running
}
