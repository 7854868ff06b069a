/*
 * Sets state 6 (cancelled in WorkSpec's list) on each id found under name, between the database
 * calls c and k, then returns Unit.
 */
package unnamed;

/** Cancels the unfinished work enqueued under a unique name (kind 6); finished work keeps its state. */
public final class WorkNameAction implements Function0 {
    public final String name;
    public final WorkManagerInstance workManager;
    public final int kind;

    public WorkNameAction(String name, WorkManagerInstance workManager, int kind) {
        this.name = name;
        this.workManager = workManager;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        ScheduleDao dao = workManager.workDatabase.u();
        workManager.workDatabase.c();
        try {
            String id;
            // The name is looked up again after each update, so the loop ends only once idForName
            // returns null. The kind field is not read here.
            while ((id = dao.idForName(name)) != null) {
                dao.setState(6, id);
            }
            workManager.workDatabase.p();
        } finally {
            workManager.workDatabase.k();
        }
        return Unit.INSTANCE;
    }
}
