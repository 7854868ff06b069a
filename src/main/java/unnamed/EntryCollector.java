package unnamed;

import java.util.ArrayList;
import java.util.HashSet;

/** Collects a catalog tar's entries for CatalogSync mode 0 (name, size, stream); nothing builds CatalogSync. */
public final class EntryCollector implements TriFunction {
    public final ContentQuery config;
    public final ArrayList issues;
    public final String id;
    public final String expectedKey;
    public final ArrayList adoptEvents;
    public final ObjectRef parsedCursor;
    public final ArrayList catalogTags;
    public final ListingSink sink;
    public final HashSet seenAppIds;
    public final ArrayList deleteEvents;

    public EntryCollector(ContentQuery config, ArrayList issues, String id, String expectedKey, ArrayList adoptEvents,
            ObjectRef parsedCursor, ArrayList catalogTags, ListingSink sink, HashSet seenAppIds, ArrayList deleteEvents) {
        this.config = config;
        this.issues = issues;
        this.id = id;
        this.expectedKey = expectedKey;
        this.adoptEvents = adoptEvents;
        this.parsedCursor = parsedCursor;
        this.catalogTags = catalogTags;
        this.sink = sink;
        this.seenAppIds = seenAppIds;
        this.deleteEvents = deleteEvents;
    }

    @Override
    public Object invoke(Object name, Object size, Object stream) {
        throw new IllegalStateException("EntryCollector waits for its body");
    }
}
