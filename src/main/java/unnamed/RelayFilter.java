package unnamed;

import java.util.List;
import java.util.Map;

/** A NIP-01 REQ filter; null fields do not constrain. */
public final class RelayFilter {
    public final List ids;
    public final List authors;
    public final List kinds;
    public final Map tags;
    public final Long since;
    public final Long until;
    public final Integer limit;
    public final String search;

    public RelayFilter(List ids, List authors, List kinds, Map tags, Long since, Long until, Integer limit, String search) {
        this.ids = ids;
        this.authors = authors;
        this.kinds = kinds;
        this.tags = tags;
        this.since = since;
        this.until = until;
        this.limit = limit;
        this.search = search;
    }

    /**
     * Defaults form: each set bit of mask leaves its field null (bit 0 ids, 1 authors, 2 kinds,
     * 3 tags, 4 since, 5 until, 6 limit, 7 search); ids, until and search are always null here.
     */
    public RelayFilter(List authors, List kinds, Map tags, Long since, Integer limit, int mask) {
        this(null, (mask & 2) != 0 ? null : authors, (mask & 4) != 0 ? null : kinds,
                (mask & 8) != 0 ? null : tags, (mask & 16) != 0 ? null : since, null,
                (mask & 64) != 0 ? null : limit, null);
    }

    /** Whether the event passes every set field; limit and search are left to the relay. */
    public final boolean matches(Entry event) {
        if (ids != null && !ids.contains(event.id)) {
            return false;
        }
        if (authors != null && !authors.contains(event.pubkey)) {
            return false;
        }
        if (kinds != null && !kinds.contains(event.kind)) {
            return false;
        }
        if (since != null && event.createdAt < since) {
            return false;
        }
        if (until != null && event.createdAt > until) {
            return false;
        }
        if (tags != null) {
            for (Map.Entry<String, List> tag : ((Map<String, List>) tags).entrySet()) {
                boolean found = false;
                for (Object value : event.getTagList(tag.getKey())) {
                    found |= tag.getValue().contains(value);
                }
                if (!found) {
                    return false;
                }
            }
        }
        return true;
    }
}
