/*
 * Value key for a pending request: equality and hash depend only on id, so two keys made from
 * equal ids find the same map entry, and two null ids also match each other.
 */
package unnamed;

import java.util.Objects;

/** A pending request, by app id. */
public final class RequestKey {
    public final String id;

    public RequestKey(String id) {
        this.id = id;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RequestKey)) {
            return false;
        }
        RequestKey o = (RequestKey) other;
        return Objects.equals(id, o.id);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id);
    }

    @Override
    public String toString() {
        return "RequestKey(id=" + id + ")";
    }
}
