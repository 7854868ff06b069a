/*
 * Returns ThreadIds.currentThreadId's value for whichever thread calls it.
 */
package unnamed;

/** Another name of ThreadIds.currentThreadId. */
public final class Threads {
    private Threads() {
    }

    public static long currentThreadId() {
        return ThreadIds.currentThreadId();
    }
}
