package unnamed;

import java.util.Objects;

/** One stored report: when it was made, the URL it is about, its event hash in hex, and whether it was paid. */
public final class ReportRow {
    public final long createdAt;
    public final String url;
    public final String hash;
    public final boolean paid;

    public ReportRow(long createdAt, String url, String hash, boolean paid) {
        this.createdAt = createdAt;
        this.url = url;
        this.hash = hash;
        this.paid = paid;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ReportRow)) {
            return false;
        }
        ReportRow o = (ReportRow) other;
        return createdAt == o.createdAt
                && Objects.equals(url, o.url)
                && Objects.equals(hash, o.hash)
                && paid == o.paid;
    }

    @Override
    public int hashCode() {
        return Objects.hash(createdAt, url, hash, paid);
    }

    @Override
    public String toString() {
        return "ReportRow(createdAt=" + createdAt + ", url=" + url + ", hash=" + hash + ", paid=" + paid + ")";
    }
}
