package unnamed;

import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.os.Build;

/**
 * Work that requires a network request waits until the active network satisfies it; the
 * connectivity manager is asked directly, with no tracker.
 */
public final class NetworkConnectivityController extends ConstraintController {
    public final ConnectivityManager connectivityManager;

    public NetworkConnectivityController(ConnectivityManager connectivityManager) {
        super(null);
        this.connectivityManager = connectivityManager;
    }

    @Override
    public boolean meetsCriteria(WorkSpec workSpec) {
        return workSpec.constraints.requiredNetworkRequest.networkRequest != null;
    }

    @Override
    public int getConstraintId() {
        return 7;
    }

    /** state is the required NetworkRequest. */
    @Override
    public boolean isConstrained(Object state) {
        NetworkCapabilities caps = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
        if (caps == null) {
            return true;
        }
        return Build.VERSION.SDK_INT >= 30 && !((NetworkRequest) state).canBeSatisfiedBy(caps);
    }
}
