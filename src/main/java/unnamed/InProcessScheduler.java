package unnamed;

import java.util.HashMap;

/**
 * WorkManager's scheduler that runs work in the app's process (GreedyScheduler's role): not eligible, so it gets every
 * enqueued item, and hands the processor each one whose time has come (a first run after its initial delay, a periodic
 * one again a whole interval after its last run here). Constraints are taken as held.
 */
public final class InProcessScheduler implements Scheduler {
    public final WorkProcessor processor;
    private final HashMap<String, Long> lastRun = new HashMap<>();

    public InProcessScheduler(WorkProcessor processor) {
        this.processor = processor;
    }

    @Override
    public boolean isEligible() {
        return false;
    }

    @Override
    public synchronized void schedule(WorkSpec[] workSpecs) {
        long now = processor.configuration.clock.currentTimeMillis();
        for (WorkSpec spec : workSpecs) {
            Long last = lastRun.get(spec.workSpecId);
            long due = last == null ? spec.lastEnqueueTime + spec.initialDelay : last + spec.intervalDuration;
            if ((last == null || spec.isPeriodic()) && now >= due) {
                lastRun.put(spec.workSpecId, now);
                processor.startWork(spec);
            }
        }
    }
}
