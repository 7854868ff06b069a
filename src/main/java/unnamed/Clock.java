package unnamed;

/** The current time in milliseconds since the epoch. */
public interface Clock {
    Number now();
}
