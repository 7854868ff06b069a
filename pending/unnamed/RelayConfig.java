package unnamed;

import java.util.List;

/** Second name of CatalogDefaults that some callers use; waits in pending/ beside it. */
public abstract class RelayConfig extends CatalogDefaults {
    /** The first default list, read to initialise the defaults (same as emptyUrlList). */
    public static final List DEFAULTS = emptyUrlList;

    /** The relays a zap request names for its receipt: the inbox relays that the app reads. */
    public static final java.util.Set DEFAULT = inboxRelays;
}
