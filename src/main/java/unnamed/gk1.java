package unnamed;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobImpl;

/**
 * A plain job that is completed or cancelled by hand, child of parent. A supervisor job does
 * not fail when a child fails.
 */
public class gk1 extends JobImpl implements JobHandle {
    private final boolean supervisor;

    public gk1(Job parent) {
        this(parent, false);
    }

    public gk1(Job parent, boolean supervisor) {
        super(parent);
        this.supervisor = supervisor;
    }

    @Override
    public boolean childCancelled(Throwable cause) {
        return !supervisor && super.childCancelled(cause);
    }
}
