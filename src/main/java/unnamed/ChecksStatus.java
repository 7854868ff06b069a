package unnamed;

/** Catalog update checks: whether one runs now, and when the last one finished (null before any). */
public final class ChecksStatus {
    public final boolean inProgress;
    public final Long checkedAt;

    public ChecksStatus(boolean inProgress, Long checkedAt) {
        this.inProgress = inProgress;
        this.checkedAt = checkedAt;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ChecksStatus && inProgress == ((ChecksStatus) o).inProgress
                && java.util.Objects.equals(checkedAt, ((ChecksStatus) o).checkedAt);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(inProgress, checkedAt);
    }
}
