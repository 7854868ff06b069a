package unnamed;

/** Auth state: a signer account is logged in. */
public final class LoggedIn implements AuthState {
    public static final LoggedIn INSTANCE = new LoggedIn();
}
