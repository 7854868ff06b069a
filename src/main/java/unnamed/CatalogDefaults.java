/*
 * Builds, once at class load, the relay sets the app queries and a group of RelayQueryConfig
 * values that pair those sets with a query policy, an sp0 value or null, a count and a result
 * factory. collectRelayUrls and normalizeRelays turn raw URL collections into the set forms that
 * these configs take. The field initializers above the static block run first, so defaultRelayUrl
 * is ready inside it. Each statement in the block reads fields or locals assigned above it, so its
 * order matters.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Default relay sets and the relay query configurations built from them.
 */
public abstract class CatalogDefaults {
    public static final List emptyUrlList = CollectionUtils.W("");
    /**
     * Normalized once, so every set below that adds the default relay is given a key built from
     * this one string.
     */
    public static final String defaultRelayUrl = Pairs.normalizeRelayUrl("wss://relay.catalog.example");
    public static final String emptyString;
    public static final Set primaryRelays;
    public static final LinkedHashSet discoveryRelays;
    public static final LinkedHashSet inboxRelays;
    public static final Set vertexRelays;
    public static final LinkedHashSet profileRelays;
    public static final Set indexerRelays;
    public static final Set blankRelays;
    public static final Set watchRelays;
    public static final ArrayList androidAppIds;
    public static final long dayTtlMillis;
    public static final RelayQueryConfig dailyRelayCache;
    public static final RelayQueryConfig setRelayCache;
    public static final RelayQueryConfig setRelayCachePlain;
    public static final RelayQueryConfig minuteRelayCache;
    public static final LinkedHashSet mergedRelays;
    public static final RelayQueryConfig mergedRelayCache;
    public static final RelayQueryConfig combinedRelayCache;
    public static final RelayQueryConfig fiveMinuteRelayCache;
    public static final RelayQueryConfig combinedFiveMinuteCache;
    public static final RelayQueryConfig relayCache;
    public static final RelayQueryConfig dailyDiscoveryCache;

    /**
     * Takes the url of each CatalogInfo in list order and skips entries whose url is null, so an
     * input of only null urls reaches ListUtils.b1 as an empty list. A null list fails at getClass
     * before the loop.
     */
    public static LinkedHashSet collectRelayUrls(List list) {
        list.getClass();
        ArrayList urls = new ArrayList<>();
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            String url = ((CatalogInfo) iterator.next()).url;
            if (url != null) {
                urls.add(url);
            }
        }
        return SetUtils.r(ListUtils.b1(urls), "");
    }

    /**
     * Normalizes each non-empty entry with Pairs.normalizeRelayUrl and wraps the result in a
     * CatalogNameKey. The sets built here therefore hold keys rather than plain strings.
     */
    public static Set normalizeRelays(Set set) {
        Iterable iterable = (Iterable) set;
        ArrayList result = new ArrayList<>(CollectionUtils.x(iterable, 10));
        for (String url : (Iterable<String>) iterable) {
            // The recovered sets hold empty strings where URLs were lost; they name no relay.
            if (url.isEmpty()) {
                continue;
            }
            String normalized = Pairs.normalizeRelayUrl(url);
            result.add(new CatalogNameKey(normalized));
        }
        return ListUtils.b1(result);
    }

    static {
        emptyString = "";

        // fallbackRelays is the base that inboxRelays and profileRelays each extend with one more
        // key. discoveryRelays is built from it together with the discovery list and the default
        // relay key.
        Set fallbackRelays = normalizeRelays(SetUtils.s(new String[]{"wss://relay.primal.net", "wss://relay.damus.io", ""}));
        primaryRelays = normalizeRelays(SetUtils.s(new String[]{"wss://brelay.catalog.example", "wss://relay.vertexlab.io", "wss://purplepag.es", "wss://relay.primal.net"}));

        Set discovery = normalizeRelays(SetUtils.s(new String[]{"wss://brelay.catalog.example", "wss://nostr.wine", "wss://relay.snort.social", "", ""}));
        discoveryRelays = SetUtils.r(SetUtils.q(fallbackRelays, (Iterable) discovery), new CatalogNameKey(defaultRelayUrl));

        // Each androidAppIds entry is "android-" followed by one element of emptyUrlList, in list
        // order, so the two lists have the same length.
        ArrayList appIds = new ArrayList<>(CollectionUtils.x(emptyUrlList, 10));
        Iterator it = emptyUrlList.iterator();
        while (it.hasNext()) {
            appIds.add("android-" + (String) it.next());
        }
        androidAppIds = appIds;

        String brelayUrl = Pairs.normalizeRelayUrl("wss://brelay.catalog.example");
        inboxRelays = SetUtils.r(fallbackRelays, new CatalogNameKey(brelayUrl));

        vertexRelays = normalizeRelays(SetUtils2.k("wss://relay.vertexlab.io"));

        String purplepagesUrl = Pairs.normalizeRelayUrl("wss://purplepag.es");
        profileRelays = SetUtils.r(fallbackRelays, new CatalogNameKey(purplepagesUrl));

        indexerRelays = normalizeRelays(SetUtils.s(new String[]{"wss://relay.vertexlab.io", "wss://purplepag.es"}));

        // Unlike the sets around it, blankRelays does not go through normalizeRelays, so its
        // elements stay plain strings rather than CatalogNameKey.
        blankRelays = SetUtils.s(new String[]{"", ""});
        watchRelays = normalizeRelays(SetUtils.s(new String[]{"wss://relay.nostr.watch", "wss://relaypag.es"}));

        // Inbox relays plus the default relay, shared by several configurations below
        LinkedHashSet defaultInboxRelays = SetUtils.r(inboxRelays, new CatalogNameKey(defaultRelayUrl));
        // The one factory built here, over the default relay key only, is shared by
        // dailyRelayCache and dailyDiscoveryCache.
        ResultFactory defaultRelayFactory = new ResultFactory(SetUtils2.k(new CatalogNameKey(defaultRelayUrl)));
        k3 companion = sp0.i;

        dayTtlMillis = xn.R(1, vp0.DAYS);

        // dailyRelayCache and dailyDiscoveryCache get the same arguments: primaryRelays,
        // dayTtlMillis, true and defaultRelayFactory. They are still separate objects, and each
        // has its own new QueryPolicy.
        dailyRelayCache = StringUtils.createLocalAndRemote(primaryRelays, new QueryPolicy(), new sp0(dayTtlMillis), true, defaultRelayFactory);

        // setRelayCache and setRelayCachePlain differ only in the policy: the shared
        // SharedQueryPolicy.INSTANCE versus a fresh QueryPolicy. Both pass null and 12.
        setRelayCache = StringUtils.createLocalAndRemoteDefaults(defaultInboxRelays, SharedQueryPolicy.INSTANCE, null, 12);

        setRelayCachePlain = StringUtils.createLocalAndRemoteDefaults(
            defaultInboxRelays,
            new QueryPolicy(), null, 12
        );

        minuteRelayCache = StringUtils.createLocalAndRemote(
            defaultInboxRelays,
            new QueryPolicy(),
            new sp0(xn.R(10, vp0.MINUTES)),
            true,
            DefaultResultFactory.INSTANCE
        );

        // mergedRelays is built from the same inputs as the defaultInboxRelays local, but it is a
        // separate set and the one kept as a field.
        mergedRelays = SetUtils.r(inboxRelays, new CatalogNameKey(defaultRelayUrl));
        mergedRelayCache = StringUtils.createLocalAndRemoteDefaults(mergedRelays, SharedQueryPolicy.INSTANCE, null, 4);

        // combinedRelayCache and combinedFiveMinuteCache each call SetUtils.q on discoveryRelays
        // and mergedRelays separately, so they do not share one set object.
        combinedRelayCache = StringUtils.createLocalAndRemoteDefaults(
            SetUtils.q(discoveryRelays, mergedRelays),
            SharedQueryPolicy.INSTANCE, null, 4
        );

        fiveMinuteRelayCache = StringUtils.createLocalAndRemoteDefaults(
            defaultInboxRelays,
            new QueryPolicy(),
            new sp0(xn.R(5, vp0.MINUTES)),
            8
        );

        combinedFiveMinuteCache = StringUtils.createLocalAndRemote(
            SetUtils.q(discoveryRelays, mergedRelays),
            new QueryPolicy(),
            new sp0(xn.R(5, vp0.MINUTES)),
            true,
            DefaultResultFactory.INSTANCE
        );

        // relayCache uses discoveryRelays alone with the shared policy, null and 4, the same
        // trailing arguments as mergedRelayCache.
        relayCache = StringUtils.createLocalAndRemoteDefaults(discoveryRelays, SharedQueryPolicy.INSTANCE, null, 4);

        dailyDiscoveryCache = StringUtils.createLocalAndRemote(primaryRelays, new QueryPolicy(), new sp0(dayTtlMillis), true, defaultRelayFactory);
    }

    /** The profiles query's config: the same query as ContentSyncCoroutine's mode 4 with RelayConfig.TAGGED. */
    public static final RelayQueryConfig defaultOptions = dailyDiscoveryCache;
}
