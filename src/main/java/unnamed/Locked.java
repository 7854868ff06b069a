package unnamed;

/** Auth state: an account exists but its key is locked. */
public final class Locked implements AuthState {
    public static final Locked INSTANCE = new Locked();
}
