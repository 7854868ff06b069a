package unnamed;

import kotlinx.coroutines.flow.SharingStarted;

/** How the app's shared state flows start: at once, and run as long as their scope. */
public final class SharePolicies {
    public static final SharingStarted DEFAULT = SharingStarted.Companion.getEagerly();
    /** The short name callers use for it. */
    public static final SharingStarted a = DEFAULT;

    private SharePolicies() {
    }
}
