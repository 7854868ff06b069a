/*
 * Work constraint controller with id 7. It applies to work specs whose required network type is 4
 * and holds that work back until the network is both connected and not roaming.
 */
package unnamed;

public final class NetworkNotRoamingController extends ConstraintController {
    public final int constraintId;

    static {
        LogManager.tagged("NetworkNotRoamingCtrlr");
    }

    public NetworkNotRoamingController(ConstraintTracker constraintTracker) {
        super(constraintTracker);
        constraintTracker.getClass();
        this.constraintId = 7;
    }

    @Override // unnamed.ConstraintController
    public final boolean meetsCriteria(WorkSpec workSpec) {
        return workSpec.constraints.requiredNetworkType == 4;
    }

    @Override // unnamed.ConstraintController
    public final int getConstraintId() {
        return this.constraintId;
    }

    @Override // unnamed.ConstraintController
    public final boolean isConstrained(Object obj) {
        NetworkState networkState = (NetworkState) obj;
        networkState.getClass();
        // Constrained unless both flags hold; for example, connected but roaming gives true, so
        // the work waits.
        return (networkState.isConnected && networkState.isNotRoaming) ? false : true;
    }
}
