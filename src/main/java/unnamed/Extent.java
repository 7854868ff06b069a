/*
 * Immutable summary of a duration, a peak and a flag. merge combines two summaries by adding
 * durations through OffsetMath.plus, keeping the larger peak and ORing the flags.
 */
package unnamed;

public final class Extent {
    public final long duration;
    public final long peak;
    public final boolean flagged;

    public Extent(long duration, long peak, boolean flagged) {
        this.duration = duration;
        this.peak = peak;
        this.flagged = flagged;
    }

    public final Extent merge(final Extent summary) {
        return new Extent(OffsetMath.plus(this.duration, summary.duration), Math.max(this.peak, summary.peak), this.flagged || summary.flagged);
    }
}
