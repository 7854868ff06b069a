package unnamed;

import android.content.Context;

import androidx.work.impl.WorkDatabase;

import java.util.ArrayList;
import java.util.List;

/** WorkManager's schedulers creator (createSchedulers), which createWorkManager calls with the parts it built. */
public final class SchedulerSetup {
    public static final SchedulerSetup createSchedulers = new SchedulerSetup();

    /** No scheduler that runs work is written yet (the processor starts none), so enqueued work stays stored. */
    public List create(Context context, WorkConfiguration configuration, TaskExecutor taskExecutor, WorkDatabase database, ConstraintTrackers trackers, WorkProcessor processor) {
        return new ArrayList();
    }
}
