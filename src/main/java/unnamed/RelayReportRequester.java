/*
 * Flow collector that takes a set of catalog names and requests relay reports for those not asked
 * for recently, sending the requests to every configured monitor relay. It acts only when both
 * config sets are non-empty and the trafficState flag is true. It records request times in
 * catalogCache, groups due names, builds two filters per group, and starts one subscription keyed
 * by relay. Equality and hashing go through getSpec, so two instances with the same owner compare
 * equal.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class RelayReportRequester implements FlowCollector, ValueSource {
    public final CatalogClient owner;

    public RelayReportRequester(CatalogClient owner) {
        this.owner = owner;
    }

    @Override
    public final Function getSpec() {
        // The spec names requestRelayReports on CatalogClient, bound to owner, and equals and
        // hashCode depend only on it.
        return new ComponentKey(2, 4, CatalogClient.class, this.owner, "requestRelayReports", "requestRelayReports(Ljava/util/Set;)V");
    }

    @Override
    public final boolean equals(Object obj) {
        // Any object that is both a FlowCollector and a ValueSource with an equal spec counts as
        // equal, not only this class.
        if ((obj instanceof FlowCollector) && (obj instanceof ValueSource)) {
            return getSpec().equals(((ValueSource) obj).getSpec());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return getSpec().hashCode();
    }

    @Override
    public final Object p(Object value, Continuation continuation) {
        Set requested = (Set) value;
        CatalogClient catalogClient = this.owner;
        ConcurrentHashMap lastRequested = catalogClient.catalogCache;
        IoliteConfig config = catalogClient.config;
        Set authors = config.relayMonitors;
        Set relays = config.monitorRelays;
        if (!authors.isEmpty() && !relays.isEmpty() && (Boolean) ((MutableStateFlow) catalogClient.trafficState.h).getValue()) {
            long now = ((Number) catalogClient.clock.a()).longValue();
            // Half of sp0.e(config.relayReportMaxAge): if that returns 600, a name becomes due again once 300 has
            // passed since its last request.
            long minInterval = sp0.e(config.relayReportMaxAge) / 2L;
            Iterable iterable = (Iterable) requested;
            ArrayList due = new ArrayList();
            Iterator it = iterable.iterator();
            while (it.hasNext()) {
                Object next = it.next();
                String name = ((CatalogNameKey) next).a;
                Long last = (Long) lastRequested.get(new CatalogNameKey(name));
                // A name is due when it was never requested or when at least minInterval has
                // passed. With minInterval 300 and last 1000, now 1299 is not due and now 1300 is.
                boolean isDue = last == null || now - last.longValue() >= minInterval;
                // The time is stored as soon as the name is found due, so a repeat of the same
                // name in this set or a later call within minInterval is filtered out.
                if (isDue) {
                    lastRequested.put(new CatalogNameKey(name), now);
                }
                if (isDue) {
                    due.add(next);
                }
            }
            if (!due.isEmpty()) {
                // Due names are grouped by ListUtils.u0 with size 100, and each group produces its
                // own pair of filters.
                ArrayList chunks = ListUtils.u0(due, 100);
                ArrayList parts = new ArrayList();
                Iterator chunkIterator = chunks.iterator();
                while (chunkIterator.hasNext()) {
                    Iterable<CatalogNameKey> chunk = (List) chunkIterator.next();
                    // Each name is requested both with and without a trailing slash.
                    ArrayList withSlash = new ArrayList(ComposeUtils.sizeOrDefault(chunk, 10));
                    for (CatalogNameKey catalogNameKey : chunk) {
                        withSlash.add(catalogNameKey.a + "/");
                    }
                    ArrayList plain = new ArrayList(ComposeUtils.sizeOrDefault(chunk, 10));
                    Iterator plainIterator = chunk.iterator();
                    while (plainIterator.hasNext()) {
                        plain.add(((CatalogNameKey) plainIterator.next()).a);
                    }
                    Iterable variants = ComposeUtils.listOfVarargs(new List[]{withSlash, plain});
                    ArrayList chunkParts = new ArrayList(ComposeUtils.sizeOrDefault(variants, 10));
                    for (List names : (Iterable<List>) variants) {
                        // Each filter gets the author set as a list, the single kind 30166, and a
                        // map whose "d" key holds the name list; 241 is passed through unchanged.
                        chunkParts.add(new RelayFilter(ListUtils.X0((Iterable) authors), ComposeUtils.singleList(Integer.valueOf(30166)),
                                Objects.requireNonNull(Collections.singletonMap("d", names)), null, null, 241));
                    }
                    ListUtils.p0(chunkParts, parts);
                }
                Iterable relayKeys = (Iterable) relays;
                // Map capacity comes from rz1.F of the relay count and is raised to at least 16.
                int capacity = rz1.F(ComposeUtils.sizeOrDefault(relayKeys, 10));
                if (capacity < 16) {
                    capacity = 16;
                }
                LinkedHashMap requests = new LinkedHashMap(capacity);
                Iterator relayIterator = relayKeys.iterator();
                while (relayIterator.hasNext()) {
                    Object relay = relayIterator.next();
                    ((CatalogNameKey) relay).getClass();
                    // Every relay maps to the same parts list object.
                    requests.put(relay, parts);
                }
                // One subscription under "r" covers all relays, using config.relayListTimeout.
                catalogClient.startSubscription("r", requests, config.relayListTimeout, new QueryDispatcher(21));
            }
        }
        return Unit.a;
    }
}
