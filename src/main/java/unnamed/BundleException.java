package unnamed;

/** A catalog bundle could not be fetched or was not accepted. */
public final class BundleException extends Exception {
    public BundleException(String message) {
        super(message);
    }
}
