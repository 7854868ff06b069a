package unnamed;

/** Base of the exceptions that only carry a message. */
public class la2 extends RuntimeException {
    public la2(String message) {
        super(message);
    }
}
