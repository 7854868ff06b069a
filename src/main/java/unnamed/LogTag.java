package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;

/** The app's short messages (toasts): emit and show post one to the shared flow that the UI collects. */
public final class LogTag {
    public static final SharedTrigger trigger = Flows.mutableSharedFlow(0, 16, BufferOverflow.DROP_OLDEST), shared = trigger;

    private LogTag() {
    }

    public static void emit(String message) {
        trigger.tryEmit(message);
    }

    public static void show(String message) {
        emit(message);
    }

    /** The same flow under the name the install manager posts its toasts to. */
    public static final SharedTrigger queue = trigger;

    /** The same flow under the name the app's copy toasts are posted to. */
    public static final SharedTrigger messages = trigger;
}
