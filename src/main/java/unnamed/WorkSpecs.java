/*
 * Builds the WorkSpecId key from a spec's id and current generation.
 */
package unnamed;

/** WorkSpec helpers. */
public final class WorkSpecs {
    private WorkSpecs() {
    }

    public static WorkSpecId wrapConfig(WorkSpec spec) {
        return new WorkSpecId(spec.workSpecId, spec.generation);
    }
}
