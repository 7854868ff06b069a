package unnamed;

/** Auth state: no account is signed in; the app runs without one (non-blocking). */
public final class Unauthenticated implements AuthState {
    public static final Unauthenticated INSTANCE = new Unauthenticated();
}
