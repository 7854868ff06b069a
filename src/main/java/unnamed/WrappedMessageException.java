package unnamed;

/**
 * Exception of type la2 that carries only a message, handed to the superclass constructor.
 */
public final class WrappedMessageException extends la2 {
    public WrappedMessageException(String message) {
        super(message);
    }
}
