package unnamed;

import java.util.List;

/**
 * The profile feed's source as its catalogs give it (DispatchFrame kind 1, ContextBundle's model):
 * its entries, whose ids StageContinuation kind 8 collects when no bundle state is given.
 */
public final class FeedSource {
    public final List<Entry> entries;

    public FeedSource(List<Entry> entries) {
        this.entries = entries;
    }
}
