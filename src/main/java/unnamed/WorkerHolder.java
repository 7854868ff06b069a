package unnamed;

/** What a worker needs to move itself to the foreground: the stored specs and the processor. */
public final class WorkerHolder {
    public final ScheduleDao workSpecDao;
    public final WorkProcessor processor;

    public WorkerHolder(ScheduleDao workSpecDao, WorkProcessor processor) {
        this.workSpecDao = workSpecDao;
        this.processor = processor;
    }
}
