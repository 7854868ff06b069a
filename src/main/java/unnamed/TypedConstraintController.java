/*
 * A work constraint controller whose kind picks the constraint it tracks. meetsCriteria decides
 * whether a WorkSpec asks for that constraint. getConstraintId gives the stop reason.
 * isConstrained reads the tracker's state, which is a NetworkState for kinds 2 and 3 and a Boolean
 * for the others.
 */
package unnamed;

/**
 * Constraints told apart by kind: 0 charging, 1 storage not low, 4 battery not low, 2 a
 * connected (validated) network, 3 an unmetered one.
 */
public final class TypedConstraintController extends ConstraintController {
    public final int kind;

    public TypedConstraintController(ConstraintTracker tracker, int kind) {
        super(tracker);
        this.kind = kind;
    }

    public TypedConstraintController(ConstraintTracker tracker) {
        // With no kind given, the controller tracks storage not low (kind 1).
        this(tracker, 1);
    }

    @Override
    public boolean meetsCriteria(WorkSpec workSpec) {
        WorkRequestConstraints constraints = workSpec.constraints;
        switch (kind) {
            case 0:
                return constraints.requiresCharging;
            case 1:
                return constraints.requiresStorageNotLow;
            case 4:
                return constraints.requiresBatteryNotLow;
            // Any kind other than 0, 1 or 4 compares the requested network type with kind itself.
            // Kind 2 matches a required type of 2, and kind 3 matches a required type of 3.
            default:
                return constraints.requiredNetworkType == kind;
        }
    }

    /** The stop reasons: 6 charging, 9 storage, 5 battery, 7 connectivity. */
    @Override
    public int getConstraintId() {
        switch (kind) {
            case 0:
                return 6;
            case 1:
                return 9;
            case 4:
                return 5;
            default:
                return 7;
        }
    }

    @Override
    public boolean isConstrained(Object state) {
        if (kind == 2) {
            NetworkState network = (NetworkState) state;
            // A connected network that is not yet validated still counts as constrained for kind
            // 2.
            return !network.isConnected || !network.isValidated;
        }
        if (kind == 3) {
            NetworkState network = (NetworkState) state;
            // For kind 3, a connected but metered network is constrained, and so is a disconnected
            // one.
            return !network.isConnected || network.isMetered;
        }
        // For kinds 0, 1 and 4 the tracker reports true when the condition holds, so the work is
        // constrained exactly when the state is false.
        return !(Boolean) state;
    }
}
