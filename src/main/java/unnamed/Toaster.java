package unnamed;

/** Shows a short message (the app's toasts, LogTag) for the zap sheet's copy action (ThreeArgAction kind 1). */
public final class Toaster {
    public final String message;

    public Toaster(String message) {
        this.message = message;
    }

    public void show() {
        LogTag.emit(message);
    }
}
