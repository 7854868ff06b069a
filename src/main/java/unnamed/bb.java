package unnamed;

/** Runs work after a delay (WorkManager's runnable scheduler), given to work timers and trackers. */
public interface bb {
}
