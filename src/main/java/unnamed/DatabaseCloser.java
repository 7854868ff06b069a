package unnamed;

import java.util.Comparator;

/**
 * The end of a use block over a database statement, and comparators by selectors; its modifier
 * and bundle members come with later layers.
 */
public final class DatabaseCloser {
    private DatabaseCloser() {
    }

    public static void closeFinally(AutoCloseable resource, Throwable cause) {
        Closeables.closeFinally(resource, cause);
    }

    public static void closeSuppressed(AutoCloseable resource, Throwable cause) {
        Closeables.closeFinally(resource, cause);
    }

    public static void close(AutoCloseable resource, Throwable cause) {
        Closeables.closeFinally(resource, cause);
    }

    /**
     * Orders by the first selector's value, ties going to the next selector; values are compared
     * as in CompareUtils.compareNullable.
     */
    public static Comparator comparing(Function1... selectors) {
        if (selectors.length == 0) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        return (a, b) -> {
            for (Function1 selector : selectors) {
                int diff = CompareUtils.compareNullable((Comparable) selector.invoke(a), (Comparable) selector.invoke(b));
                if (diff != 0) {
                    return diff;
                }
            }
            return 0;
        };
    }
}
