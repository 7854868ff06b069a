package unnamed;

import java.util.Collections;
import java.util.Map;
import java.util.Objects;

/**
 * A value loaded from relays: the value so far, whether loading goes on, whether every relay has
 * answered, and each relay's result.
 */
public final class PageList {
    public final Object value;
    public final boolean loading;
    public final boolean complete;
    public final Map<String, Object> relayResults;
    /** Other names of value (items, content, pages) and of complete (done). */
    public final Object items, content, pages;
    public final boolean done;

    public PageList(Object value, boolean loading, boolean complete, Map<String, Object> relayResults) {
        this.value = value;
        this.loading = loading;
        this.complete = complete;
        this.relayResults = relayResults;
        this.items = value;
        this.content = value;
        this.pages = value;
        this.done = complete;
    }

    /** A value built locally: not loading, complete, with no relay results. */
    public PageList(int defaults, Object value) {
        this(value, false, true, Collections.emptyMap());
    }

    /** Every relay has answered and none of them with success. */
    public boolean hasFailed() {
        if (!complete || relayResults.isEmpty()) {
            return false;
        }
        for (Object result : relayResults.values()) {
            if (!(result instanceof FailedRelayResult)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof PageList)) return false;
        PageList p = (PageList) o;
        return loading == p.loading && complete == p.complete && Objects.equals(value, p.value)
                && relayResults.equals(p.relayResults);
    }

    @Override
    public int hashCode() {
        return Objects.hash(value, loading, complete, relayResults);
    }

    @Override
    public String toString() {
        return "PageList(value=" + value + ", loading=" + loading + ", complete=" + complete + ", relayResults="
                + relayResults + ")";
    }
}
