package unnamed;

/** The log tag of the default worker factory. */
public final class LogTags {
    public static final String TAG = LogManager.tagWithPrefix("WorkerFactory");

    private LogTags() {
    }
}
