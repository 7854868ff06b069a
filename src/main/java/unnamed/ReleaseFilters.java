package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Stage 3's filters of an app row (SpanUtils.buildFilters), the targets of its zaps and comments
 * queries: its address, its author's key, no tagged ids. Their string forms (items, the author keys)
 * name the authors of user reviews.
 */
public final class ReleaseFilters extends TargetRefs {
    public final List items;

    public ReleaseFilters(List<StringPair2> addresses, Collection<String> pubkeys, Collection<String> tagged) {
        super(addresses, pubkeys, tagged);
        this.items = new ArrayList<>(pubkeys);
    }
}
