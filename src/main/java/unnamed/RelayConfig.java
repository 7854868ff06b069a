package unnamed;

import java.util.List;

/** Second name of CatalogDefaults that some callers use. */
public abstract class RelayConfig extends CatalogDefaults {
    /** The first default list, read to initialise the defaults (same as emptyUrlList). */
    public static final List DEFAULTS = emptyUrlList;

    /** The relays a zap request names for its receipt: the inbox relays that the app reads. */
    public static final java.util.Set DEFAULT = inboxRelays;

    /** The content queries' relay configs (ContentSyncCoroutine): profiles from the profile relays, cached a day. */
    public static final RelayQueryConfig PUBKEY = dailyRelayCache;
    public static final RelayQueryConfig TAGGED = dailyDiscoveryCache;
    /** An app's zaps (cached 10 minutes) and comments (5 minutes) from the inbox relays. */
    public static final RelayQueryConfig ZAPS = minuteRelayCache;
    public static final RelayQueryConfig COMMENTS = fiveMinuteRelayCache;
    /** A user's stacks (app sets) from the inbox relays. */
    public static final RelayQueryConfig STACKS = setRelayCache;
}
