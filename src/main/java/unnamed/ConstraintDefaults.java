package unnamed;

import android.net.NetworkRequest;

/** The network request that work may require, beyond its network type; DEFAULT requires none. */
public final class ConstraintDefaults {
    public static final ConstraintDefaults DEFAULT = new ConstraintDefaults(null);
    public final NetworkRequest networkRequest;

    public ConstraintDefaults(NetworkRequest networkRequest) {
        this.networkRequest = networkRequest;
    }
}
