package unnamed;

/** A startup initializer that could not be found, created or run. */
public final class StartupException extends RuntimeException {
    public StartupException(Throwable cause) {
        super(cause);
    }
}
