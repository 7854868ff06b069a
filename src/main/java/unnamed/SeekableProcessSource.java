package unnamed;

/**
 * A transition state that can also be seeked (SeekableTransitionState): current and target are
 * states of their own, and the transition it drives is kept; SeekableState seeks it.
 */
public class SeekableProcessSource extends SeekableState {
    public SeekableProcessSource(Object initial) {
        super(initial);
        b = targetState;
        c = currentState;
    }

    @Override
    public Object currentValue() {
        return currentState.getValue();
    }

    @Override
    public Object targetValue() {
        return targetState.getValue();
    }

    @Override
    public void setCurrent(Object value) {
        currentState.setValue(value);
    }

    @Override
    public void transitionConfigured(ProcessState transition) {
        this.transition = transition;
    }

    @Override
    public void transitionRemoved() {
        transition = null;
    }

    /** Short names of targetState and currentState (NavHost's entry content and the seek engine read them). */
    public final MutableState b, c;

    /** Sets the transition this state drives (null when the transition leaves the composition). */
    public final void D(ProcessState transition) {
        this.transition = transition;
    }

    /**
     * The seek: the transition's total duration (ns) and the target the composition has taken; the running seek
     * animation and the last frame's time are SeekableState's seekState and lastFrameNanos.
     */
    public long totalDurationNanos;
    public Object composedTargetState;
    /** Held while the composed target is read (compositionContinuationMutex). */
    public final SyncMutex compositionMutex = new SyncMutex();
    /** How far the seek has come, 0 to 1, as a state the composition reads. */
    public final FloatState fractionState = new FloatState(0f);
    /** Notes the time of a seek's first frame. */
    public final Function1 firstFrame = time -> {
        lastFrameNanos = (Long) time;
        return Unit.INSTANCE;
    };

    /** Short names of compositionMutex, firstFrame and fraction. */
    public final SyncMutex k = compositionMutex;
    public final Function1 p = firstFrame;
    public final FloatState i = fractionState;

    /** The seek's end and a velocity of zero (one dimension). */
    public static final AnimationVector t = new AnimationVector(1f), s = new AnimationVector(0f);

    /** Sets the fraction and seeks the transition to that part of its duration. */
    public final void C(float value) {
        fractionState.setFloatValue(value);
        if (transition != null) {
            transition.n(Math.round(value * (double) totalDurationNanos));
        }
    }

    /** Short name of setCurrent. */
    public final void p(Object value) {
        setCurrent(value);
    }

    /** Ends the running seek animation where it stands. */
    public static void t(SeekableProcessSource state) {
        state.seekState = null;
    }

    /** Waits one frame, noting its time. */
    public final Object x(Continuation continuation) {
        return SeekEngine.awaitFrame(this, continuation);
    }

    /** Runs the seek animation to its end (runAnimations). */
    public static Object u(SeekableProcessSource state, Continuation continuation) {
        return SeekEngine.runSeekAnimation(state, continuation);
    }

    /** Waits until the composition has taken the current state (waitForComposition). */
    public static Object v(SeekableProcessSource state, Continuation continuation) {
        return SeekEngine.awaitComposed(state, continuation);
    }

    /** Waits until the composition has taken a new target (waitForCompositionAfterTargetStateChange). */
    public static Object w(SeekableProcessSource state, Continuation continuation) {
        return SeekEngine.awaitComposed(state, continuation);
    }

    /** Observes the reads of the total duration; durationBlock reads it from the transition. */
    public ReadObserver observer = ReadObserver.seekObserver;
    public final Function0 durationBlock = () -> {
        totalDurationNanos = transition != null ? transition.totalDurationNanos() : 0L;
        return Unit.INSTANCE;
    };

    /** Ends the seek animation, its play time being past the new duration. */
    public final void cancelSeek() {
        seekState = null;
    }

    /** Seeks the transition again to the fraction, the duration having changed (seekToFraction). */
    public final void restartSeek() {
        C(fractionState.getFloatValue());
    }
}
