package unnamed;

import android.content.Context;

import androidx.work.impl.WorkDatabase;

import java.util.ArrayList;
import java.util.List;

/** WorkManager's schedulers creator (createSchedulers), which createWorkManager calls with the parts it built. */
public final class SchedulerSetup {
    public static final SchedulerSetup createSchedulers = new SchedulerSetup();

    /** The in-process scheduler, which hands the processor the enqueued work whose time has come. */
    public List create(Context context, WorkConfiguration configuration, TaskExecutor taskExecutor, WorkDatabase database, ConstraintTrackers trackers, WorkProcessor processor) {
        List schedulers = new ArrayList();
        schedulers.add(new InProcessScheduler(processor));
        return schedulers;
    }
}
