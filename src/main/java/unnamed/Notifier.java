package unnamed;

/** A listener told that something it watches changed (VisibleIdsTracker passes Unit). */
public interface Notifier {
    void notifyChanged(Object value);
}
