package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/** Whether the process-wide snapshot event loop of compose views has been started. */
public final class Composables {
    private Composables() {
    }

    public static final AtomicBoolean hasInitialized = new AtomicBoolean(false);
}
