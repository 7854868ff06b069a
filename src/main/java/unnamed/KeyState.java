package unnamed;

/** The status of a key in a keyset as monitoring reports it. */
public enum KeyState {
    ENABLED,
    DISABLED,
    DESTROYED
}
