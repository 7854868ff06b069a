package androidx.lifecycle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds a screen's state across configuration changes. Its store clears it once, when it is no
 * longer needed: every closeable added to it is closed, then d() (onCleared) runs.
 */
public abstract class ViewModel {
    private final Map<String, AutoCloseable> closeables = new HashMap<>();
    private volatile boolean cleared;

    /** Called once when the view model is cleared. */
    public void d() {
    }

    /** Keeps closeable under key until clear; a view model already cleared closes it at once. */
    public final void addCloseable(String key, AutoCloseable closeable) {
        if (cleared) {
            close(closeable);
            return;
        }
        AutoCloseable old;
        boolean late;
        synchronized (closeables) {
            late = cleared;
            old = late ? closeable : closeables.put(key, closeable);
        }
        if (old != null && (late || old != closeable)) {
            close(old);
        }
    }

    /** The closeable added under key, or null. */
    public final Object getTag(String key) {
        synchronized (closeables) {
            return closeables.get(key);
        }
    }

    public final void clear() {
        cleared = true;
        List<AutoCloseable> toClose;
        synchronized (closeables) {
            toClose = new ArrayList<>(closeables.values());
        }
        for (AutoCloseable closeable : toClose) {
            close(closeable);
        }
        d();
    }

    private static void close(AutoCloseable closeable) {
        try {
            closeable.close();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
