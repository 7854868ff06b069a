package unnamed;

/**
 * A stepped position (a slider's steps): q holds the step now, between first and last; p() is
 * the size of one step in pixels, k() the step now, j() a step kept within the range.
 */
public final class Scroller2 {
    public final IntState q;
    public final int first;
    public final int last;
    public final float stepSize;

    public Scroller2(int position, int first, int last, float stepSize) {
        this.first = first;
        this.last = last;
        this.stepSize = stepSize;
        this.q = new IntState(j(position));
    }

    public float p() {
        return stepSize;
    }

    public int k() {
        return q.getIntValue();
    }

    public int j(int step) {
        return Math.max(first, Math.min(last, step));
    }
}
