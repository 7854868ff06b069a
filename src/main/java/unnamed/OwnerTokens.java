package unnamed;

import android.os.Looper;

/** The main thread's id: the thread whose value a per-thread holder keeps in its own field. */
public final class OwnerTokens {
    public static final long NO_OWNER = mainThreadId();

    private OwnerTokens() {
    }

    private static long mainThreadId() {
        try {
            return Looper.getMainLooper().getThread().getId();
        } catch (RuntimeException e) {
            return -1L;
        }
    }
}
