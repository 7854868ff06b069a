package unnamed;

/** Thrown when an APK has no well-formed APK Signing Block. */
public class SigningBlockException extends Exception {
    public SigningBlockException(String message) {
        super(message);
    }
}
