package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * WorkManager's settings: the executor that workers run on, the clock, and how many work items
 * may be handed at once to a scheduler with limited slots.
 */
public final class WorkConfiguration {
    public final ExecutorService executor;
    public final TimeSource clock;
    public final int limit;
    /** The tracer that labels WorkManager's operations (ExecuteTask keeps the label only; no tracing here). */
    public final PlatformHelper tracer = new PlatformHelper(29);

    /** The defaults: between 2 and 4 worker threads (one less than the processors), 20 slots. */
    public WorkConfiguration() {
        this.executor = Executors.newFixedThreadPool(Math.max(2, Math.min(Runtime.getRuntime().availableProcessors() - 1, 4)));
        this.clock = System::currentTimeMillis;
        this.limit = 20;
    }
}
