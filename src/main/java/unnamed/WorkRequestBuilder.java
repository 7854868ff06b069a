package unnamed;

import java.util.LinkedHashSet;
import java.util.UUID;

/**
 * Builds a work request for a worker class; kind 1 builds periodic work (its period set on the
 * spec), 0 one-time work. The worker's class name is the first tag.
 */
public final class WorkRequestBuilder {
    public final int kind;
    public final UUID id = UUID.randomUUID();
    public final WorkSpec spec;
    public final LinkedHashSet tags = new LinkedHashSet();
    /** Set when the backoff policy or delay was chosen. */
    public boolean wasEnqueued;

    public WorkRequestBuilder(Class workerClass, int kind) {
        this.kind = kind;
        this.spec = new WorkSpec(id.toString(), workerClass.getName());
        tags.add(workerClass.getName());
    }

    public f04 build() {
        if (wasEnqueued && spec.constraints.requiresDeviceIdle) {
            throw new IllegalArgumentException("Cannot set backoff criteria on an idle mode job");
        }
        if (kind == 1 && !spec.isPeriodic()) {
            throw new IllegalArgumentException("A periodic work request needs its period");
        }
        return new tj2(id, spec, tags);
    }
}
