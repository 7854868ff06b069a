package unnamed;

/** A work item that the processor runs, with the spec that it runs under. */
public final class RunningWorker {
    public final WorkSpec workSpec;

    public RunningWorker(WorkSpec workSpec) {
        this.workSpec = workSpec;
    }
}
