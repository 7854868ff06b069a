package unnamed;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

/**
 * A timeout that the watchdog thread (oq) fires: c is its length in nanoseconds (0 for none), a
 * whether it has a deadline. Scheduled timeouts wait in the heap h ordered by g, the nanoTime at
 * which they fire; f is the slot in that heap and e the state (2 once timed out). The shared
 * lock j guards the heap, and k wakes the watchdog.
 */
public class pq {
    public static final a8 h = new a8();
    /** The idle marker while the watchdog runs, null when no watchdog runs. */
    public static pq i;
    public static final ReentrantLock j = new ReentrantLock();
    public static final Condition k = j.newCondition();
    /** How long an idle watchdog waits for work before it stops. */
    public static final long l = 60000L;
    public static final long m = TimeUnit.MILLISECONDS.toNanos(l);

    public boolean a;
    public long c;
    public long deadlineNanoTime;
    public int e;
    public int f;
    public long g;

    /** The deadline's nanoTime; only a timeout with a deadline has one. */
    public final long c() {
        if (!a) {
            throw new IllegalStateException("No deadline");
        }
        return deadlineNanoTime;
    }

    /** Called on the watchdog thread once this timeout fires; nothing by default. */
    public void timedOut() {
    }
}
