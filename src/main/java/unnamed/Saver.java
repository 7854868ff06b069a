package unnamed;

/** The owner VisibleIdsTracker notifies: its listener (a Notifier) is told when a tracked item is visible. */
public final class Saver {
    public Object listener;

    public Saver(Object listener) {
        this.listener = listener;
    }
}
