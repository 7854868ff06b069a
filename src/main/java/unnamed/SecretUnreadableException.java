package unnamed;

/** A stored secret that the Android Keystore still could not decrypt after its retries. */
public final class SecretUnreadableException extends Exception {
    public SecretUnreadableException(String message, Throwable cause) {
        super(message, cause);
    }
}
