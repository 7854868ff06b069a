package unnamed;

/**
 * One kind of work constraint: which work it applies to, and whether a state read by its
 * tracker keeps that work from running. The constraint id is the stop reason given to work that
 * the constraint stops.
 */
public abstract class ConstraintController {
    /** The tracker whose state this controller judges; null for one that asks the system itself. */
    public final ConstraintTracker tracker;

    public ConstraintController(ConstraintTracker tracker) {
        this.tracker = tracker;
    }

    public abstract boolean meetsCriteria(WorkSpec workSpec);

    public abstract int getConstraintId();

    public abstract boolean isConstrained(Object state);
}
