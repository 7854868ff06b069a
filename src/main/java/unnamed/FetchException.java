package unnamed;

/** A catalog fetch or import that failed (relay missing, manifest invalid, bundle changed). */
public final class FetchException extends RuntimeException {
    public FetchException(String message) {
        super(message);
    }
}
