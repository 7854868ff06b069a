package unnamed;

/** WorkManager's clock: the wall time in milliseconds. */
public interface TimeSource {
    long currentTimeMillis();
}
