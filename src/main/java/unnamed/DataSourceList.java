/*
 * Holds an ordered list of constraint controllers. One constructor builds a fixed set of eight
 * controllers from a ConstraintTrackers bundle, and the other wraps a list the caller has already
 * built.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;

import java.util.List;

public final class DataSourceList {
    public final List sources;

    public DataSourceList(ConstraintTrackers config) {
        config.getClass();
        // The int tags distinguish controllers built on the same tracker. The fourth and fifth
        // controllers and both network controllers all share config.executor.
        TypedConstraintController firstTracker = new TypedConstraintController(config.batteryConfig, 0);
        TypedConstraintController secondTracker = new TypedConstraintController(config.storageConfig);
        TypedConstraintController thirdTracker = new TypedConstraintController(config.networkConfig, 4);
        ConstraintTracker executor;
        TypedConstraintController fourthTracker = new TypedConstraintController(executor = config.executor, 2);
        TypedConstraintController fifthTracker = new TypedConstraintController(executor, 3);
        NetworkNotRoamingController networkNotRoamingController = new NetworkNotRoamingController(executor);
        NetworkMeteredController networkMeteredController = new NetworkMeteredController(executor);
        Context context = config.context;
        String tag = Tags.TAG;
        context.getClass();
        // The connectivity system service is fetched and cast. getClass throws if the platform
        // returns null, so construction fails instead of storing a null manager.
        Object service = context.getSystemService("connectivity");
        service.getClass();
        ConnectivityManager connectivityManager = (ConnectivityManager) service;
        // List order follows the array: battery, storage, network, the two executor-backed
        // controllers, not-roaming, metered, then connectivity last.
        List trackers = ArrayUtils.toList(new ConstraintController[]{firstTracker, secondTracker, thirdTracker, fourthTracker, fifthTracker, networkNotRoamingController, networkMeteredController, new NetworkConnectivityController(connectivityManager)});
        this.sources = trackers;
    }

    /**
     * Stores the given list as is.
     */
    public DataSourceList(List sources) {
        this.sources = sources;
    }
}
