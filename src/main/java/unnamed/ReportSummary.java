/*
 * Immutable per-URL summary of reports, compared by value: equals and hashCode both use newest and
 * paid, so two summaries with the same newest time and paid flag are interchangeable as map values
 * or set members.
 */
package unnamed;

import java.util.Objects;

/** The reports of one URL: the newest creation time and whether any of them was paid. */
public final class ReportSummary {
    public final long newest;
    public final boolean paid;

    public ReportSummary(long newest, boolean paid) {
        this.newest = newest;
        this.paid = paid;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ReportSummary)) {
            return false;
        }
        ReportSummary o = (ReportSummary) other;
        // Both fields are primitives, so plain == is enough.
        return newest == o.newest
                && paid == o.paid;
    }

    @Override
    public int hashCode() {
        return Objects.hash(newest, paid);
    }

    @Override
    public String toString() {
        return "ReportSummary(newest=" + newest + ", paid=" + paid + ")";
    }
}
