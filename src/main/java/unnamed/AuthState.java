package unnamed;

/** Where the signer login stands (LoggedIn, Locked, Pending, Unauthenticated). */
public interface AuthState {
}
