package unnamed;

/** A time interval, both ends inclusive (when the app was on screen). */
public final class IntervalRange {
    public final long start;
    public final long end;

    public IntervalRange(long start, long end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof IntervalRange && start == ((IntervalRange) o).start && end == ((IntervalRange) o).end;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(start) * 31 + Long.hashCode(end);
    }
}
