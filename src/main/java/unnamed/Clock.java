package unnamed;

/** The current time in milliseconds since the epoch. */
public interface Clock {
    Number now();

    /** now under the short name the Java callers use. */
    default Number a() {
        return now();
    }
}
