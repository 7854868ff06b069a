/*
 * Hands pending work specs to schedulers: it reads missed, limited and other specs from the
 * schedule store in one database block and stamps the first two groups with a schedule time. It
 * then gives the combined set to eligible schedulers and the other set to the rest.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class Schedulers {
    public static final String TAG = LogManager.tagOf("Schedulers");

    public static void updateLastScheduleTime(ScheduleDao scheduleDao, TimeSource sharedPool, ArrayList arrayList) {
        // An empty list skips the clock read; otherwise each spec gets the same millisecond, taken
        // from System.currentTimeMillis rather than the TimeSource, which is only null-checked.
        if (arrayList.size() > 0) {
            sharedPool.getClass();
            long currentTimeMillis = System.currentTimeMillis();
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                scheduleDao.setLastScheduleTime(currentTimeMillis, ((WorkSpec) it.next()).workSpecId);
            }
        }
    }

    public static void scheduleEligibleWork(WorkConfiguration schedulerConfig, WorkDatabase workDatabase, List list) {
        if (list == null || list.size() == 0) {
            return;
        }
        ScheduleDao scheduleDao = workDatabase.u();
        // The reads and stamps run between c() and p(), with k() in finally so it runs even when a
        // query throws.
        workDatabase.c();
        ArrayList findWithLimit;
        ArrayList findOther;
        try {
            ArrayList missed = scheduleDao.findMissed();
            updateLastScheduleTime(scheduleDao, schedulerConfig.clock, missed);
            findWithLimit = scheduleDao.findWithLimit(schedulerConfig.limit);
            updateLastScheduleTime(scheduleDao, schedulerConfig.clock, findWithLimit);
            // Missed specs are appended after the limited ones, so eligible schedulers receive
            // both groups in one array.
            findWithLimit.addAll(missed);
            findOther = scheduleDao.findOther();
            workDatabase.p();
        } finally {
            workDatabase.k();
        }
        if (findWithLimit.size() > 0) {
            WorkSpec[] scheduleWorkSpecArr = (WorkSpec[]) findWithLimit.toArray(new WorkSpec[findWithLimit.size()]);
            Iterator it = list.iterator();
            while (it.hasNext()) {
                Scheduler scheduler = (Scheduler) it.next();
                if (scheduler.isEligible()) {
                    scheduler.schedule(scheduleWorkSpecArr);
                }
            }
        }
        if (findOther.size() > 0) {
            WorkSpec[] scheduleWorkSpecArr2 = (WorkSpec[]) findOther.toArray(new WorkSpec[findOther.size()]);
            Iterator it2 = list.iterator();
            while (it2.hasNext()) {
                Scheduler scheduler2 = (Scheduler) it2.next();
                if (!scheduler2.isEligible()) {
                    scheduler2.schedule(scheduleWorkSpecArr2);
                }
            }
        }
    }
}
