package unnamed;

/** The watchdog thread: fires each due timeout of pq's heap, and stops once it has idled long enough. */
public final class oq extends Thread {
    public oq(String name) {
        super(name);
    }

    @Override
    public void run() {
        while (true) {
            pq timeout;
            pq.j.lock();
            try {
                timeout = PlatformHelper.takeNextTimeout();
                if (timeout == pq.i) {
                    pq.i = null;
                    return;
                }
            } catch (InterruptedException ignored) {
                continue;
            } finally {
                pq.j.unlock();
            }
            if (timeout != null) {
                timeout.timedOut();
            }
        }
    }
}
