package unnamed;

/**
 * Where a seek of a seekable transition stands (StatusMapper kind 11 reads it when the
 * transition's duration changes): the play time and total duration, in nanoseconds, the seek
 * progress (one dimension, 0 to 1), the spec of the animation that finishes the seek (null
 * while none runs), and the time it has left. The seek engine that moves it waits in
 * MultiCaseSuspendLambda.kt.
 */
public final class SeekState {
    public long playTimeNanos;
    public long durationNanos;
    public long remainingNanos;
    public final AnimationVector progress;
    public Object animation;

    public SeekState(AnimationVector progress) {
        this.progress = progress;
    }

    /** Whether the animation has ended, the fraction it has reached and the velocity it started with. */
    public boolean isComplete;
    public float value;
    public AnimationVector initialVelocity;

    public SeekState() {
        this(new AnimationVector(0f));
    }
}
