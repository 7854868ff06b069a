package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

/** Executors shared by databases that were given none of their own. */
public final class DefaultExecutors {
    private static final AtomicInteger THREADS = new AtomicInteger();

    /** Four daemon threads for disk work. */
    public static final ExecutorService ioThreadExecutor = Executors.newFixedThreadPool(4, task -> {
        Thread thread = new Thread(task, "arch_disk_io_" + THREADS.getAndIncrement());
        thread.setDaemon(true);
        return thread;
    });

    private DefaultExecutors() {
    }
}
