package unnamed;

import android.content.Context;

import androidx.work.impl.WorkDatabase;

import java.util.List;

/** WorkManager as built for the app: its database, task executor, processor, schedulers and trackers. */
public final class WorkManagerInstance {
    public final Context context;
    public final WorkConfiguration configuration;
    public final TaskExecutor taskExecutor;
    /** taskExecutor under AppWorkScheduler's name. */
    public final TaskExecutor tracker;
    public final WorkDatabase workDatabase;
    public final List schedulers;
    public final WorkProcessor processor;
    public final ConstraintTrackers trackers;

    public WorkManagerInstance(Context context, WorkConfiguration configuration, TaskExecutor taskExecutor, WorkDatabase workDatabase, List schedulers, WorkProcessor processor, ConstraintTrackers trackers) {
        this.context = context;
        this.configuration = configuration;
        this.taskExecutor = this.tracker = taskExecutor;
        this.workDatabase = workDatabase;
        this.schedulers = schedulers;
        this.processor = processor;
        this.trackers = trackers;
    }

    /**
     * Enqueues periodic work under a unique name, in the background. While unfinished work has
     * that name, it gets the request's spec under its own id, in the next generation, and its
     * period goes on from its last enqueue time; otherwise the request is stored as new work.
     * Then the schedulers get the eligible work.
     */
    public void enqueueUniquePeriodic(String name, f04 request) {
        taskExecutor.serialExecutor.execute(() -> {
            ScheduleDao dao = workDatabase.u();
            workDatabase.c();
            try {
                String existing = dao.idForName(name);
                WorkSpec stored = existing == null ? null : dao.getWorkSpec(existing);
                WorkSpec spec = request.spec;
                if (stored != null) {
                    WorkSpec update = new WorkSpec(stored.workSpecId, spec.workerClassName);
                    update.state = stored.state;
                    update.initialDelay = spec.initialDelay;
                    update.intervalDuration = spec.intervalDuration;
                    update.flexDuration = spec.flexDuration;
                    update.constraints = spec.constraints;
                    update.backoffPolicy = spec.backoffPolicy;
                    update.backoffDelay = spec.backoffDelay;
                    update.lastEnqueueTime = stored.lastEnqueueTime;
                    update.generation = stored.generation + 1;
                    spec = update;
                } else {
                    spec.lastEnqueueTime = configuration.clock.currentTimeMillis();
                }
                dao.insert(spec);
                dao.insertName(name, spec.workSpecId);
                TagDao tagStatements = new TagDao(workDatabase, 4);
                for (Object tag : request.tags) {
                    SupportStatement statement = tagStatements.acquire();
                    try {
                        statement.bindString(1, (String) tag);
                        statement.bindString(2, spec.workSpecId);
                        statement.executeInsert();
                    } finally {
                        tagStatements.release(statement);
                    }
                }
                workDatabase.p();
            } finally {
                workDatabase.k();
            }
            Schedulers.scheduleEligibleWork(configuration, workDatabase, schedulers);
        });
    }

    /** The app's WorkManager, once built at start (NavigationKt.createWorkManager, still pending, builds it). */
    public static volatile WorkManagerInstance instance;

    public static WorkManagerInstance getInstance(Context context) {
        WorkManagerInstance work = instance;
        if (work == null) {
            throw new IllegalStateException("WorkManager is not initialized properly.");
        }
        return work;
    }
}
