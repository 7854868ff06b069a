/*
 * Completes a deferred result once a key reports true, or with false once every expected key has
 * been seen.
 */
package unnamed;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class SeenKeyFilter implements TriFunction {
    public final DeferredResult channel;
    public final ConcurrentHashMap.KeySetView seen;
    public final Set expected;

    public SeenKeyFilter(DeferredResult sink, ConcurrentHashMap.KeySetView keySetView, Set set) {
        this.channel = sink;
        this.seen = keySetView;
        this.expected = set;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        String str = ((CatalogNameKey) obj).value;
        boolean booleanValue = ((Boolean) obj2).booleanValue();
        ((String) obj3).getClass();
        JobHandle sink = this.channel;
        // A true flag completes with TRUE at once, regardless of how many keys have been seen.
        if (booleanValue) {
            sink.complete(Boolean.TRUE);
        } else if (this.seen.add(new CatalogNameKey(str)) && this.seen.size() == this.expected.size()) {
            sink.complete(Boolean.FALSE);
        }
        return Unit.INSTANCE;
    }
}
