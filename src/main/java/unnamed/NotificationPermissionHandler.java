package unnamed;

/** Told when notifications may be posted (at once before API 33, MultiActionTask kind 0). */
public interface NotificationPermissionHandler {
    void onPermissionGranted();
}
