package unnamed;

/** Auth state: a signer login was asked for and has not answered yet (blocking). */
public final class Pending implements AuthState {
    public static final Pending INSTANCE = new Pending();
}
