package unnamed;

/** The log tag of WorkManager's constraint tracking. */
public final class Tags {
    public static final String TAG = LogManager.tagWithPrefix("WorkConstraintsTracker");

    private Tags() {
    }
}
