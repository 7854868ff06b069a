package unnamed;

import java.util.concurrent.ThreadFactory;

/** Makes the app log's single writer thread: a low-priority daemon, so it never keeps the app alive. */
public final class LogThreadFactory implements ThreadFactory {
    @Override
    public Thread newThread(Runnable task) {
        Thread thread = new Thread(task, "app-log");
        thread.setDaemon(true);
        thread.setPriority(Thread.MIN_PRIORITY);
        return thread;
    }
}
