package unnamed;

import android.content.Context;

import androidx.work.WorkerParameters;
import androidx.work.impl.WorkDatabase;

import java.util.UUID;

/**
 * WorkManager's in-process scheduler (what SchedulerSetup creates): each enqueued item it is handed that is due
 * (one-time work once its initial delay has passed since it was enqueued, periodic work once a whole interval has,
 * as ScheduleDao.findMissed reads it) runs on the configuration's executor: the processor holds it while its worker
 * (created by class name) runs, then one-time work ends succeeded or failed, and periodic work stays enqueued, its
 * next period counted from this run. An item not due yet is handed again later.
 */
public final class WorkRunner implements Scheduler {
    final Context context;
    final WorkConfiguration configuration;
    final TaskExecutor taskExecutor;
    final WorkDatabase database;
    final WorkProcessor processor;

    public WorkRunner(Context context, WorkConfiguration configuration, TaskExecutor taskExecutor, WorkDatabase database, WorkProcessor processor) {
        this.context = context;
        this.configuration = configuration;
        this.taskExecutor = taskExecutor;
        this.database = database;
        this.processor = processor;
    }

    @Override
    public boolean isEligible() {
        return true;
    }

    @Override
    public void schedule(WorkSpec[] workSpecs) {
        for (WorkSpec spec : workSpecs) {
            configuration.executor.execute(() -> run(spec));
        }
    }

    void run(WorkSpec spec) {
        ScheduleDao dao = database.u();
        String id = spec.workSpecId;
        long now = configuration.clock.currentTimeMillis();
        synchronized (processor.lock) {
            long due = spec.lastEnqueueTime + (spec.isPeriodic() ? spec.intervalDuration : spec.initialDelay);
            if (now < due || processor.enqueuedWorkMap.containsKey(id) || processor.foregroundWorkMap.containsKey(id)) {
                dao.setLastScheduleTime(-1L, id);
                return;
            }
            processor.enqueuedWorkMap.put(id, new RunningWorker(spec));
        }
        dao.setState(2, id);
        boolean succeeded;
        try {
            ListenableWorker worker = new WindowBounds(0).createWorker2(context, spec.workerClassName,
                    new WorkerParameters(UUID.fromString(id), new WorkerHolder(dao, processor)));
            worker.used = true;
            succeeded = worker.doWork();
        } catch (Throwable e) {
            LogManager.get().error(WorkProcessor.TAG, "Work " + id + " (" + spec.workerClassName + ") failed", e);
            succeeded = false;
        }
        synchronized (processor.lock) {
            processor.cleanUp(id);
        }
        if (spec.isPeriodic()) {
            spec.state = 1;
            spec.lastEnqueueTime = configuration.clock.currentTimeMillis();
            spec.scheduleRequestedAt = -1L;
            dao.insert(spec);
        } else {
            dao.setState(succeeded ? 3 : 4, id);
        }
        LogManager.get().info(WorkProcessor.TAG, "Work " + id + " (" + spec.workerClassName + ") " + (succeeded ? "succeeded" : "failed"));
    }
}
