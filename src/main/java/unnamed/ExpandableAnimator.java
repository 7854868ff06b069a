/*
 * Drives an expand or reverse animation through observable flags (expanded, reversing, playing,
 * paused), a packed offset, and size and scale animations. All of these are shared by the jobs it
 * launches on scope. toggleAnimation either starts a reverse run or finishes a playing one. reset
 * lowers each raised flag and launches the matching AnimatorJob, then clears the offset and start
 * and end states and returns the ProgressAnimation to its controller. The animation is obtained in
 * the constructor only when a controller exists, and reset leaves it null until a new instance is
 * built.
 */
package unnamed;

public final class ExpandableAnimator {
    public final ActionDispatcher callbacks;
    public final AnimationController controller;
    public final MutableState expanded;
    public final MutableState offset;
    public final MutableState paused;
    public final MutableState playing;
    public final MutableState reversing;
    public final CoroutineScopeProvider scope;
    public boolean running;
    public long bestTime;
    public long lastOffset;
    public long startTime;
    public MotionSpec startState;
    public MotionSpec endState;
    public ProgressAnimation animation;
    public final FlowRepository sizeAnimation;
    public final FlowRepository scaleAnimation;

    public ExpandableAnimator(final CoroutineScopeProvider scope, AnimationController controller, ActionDispatcher callback) {
        this.scope = scope;
        this.controller = controller;
        this.callbacks = callback;
        Boolean f = Boolean.FALSE;
        this.expanded = StateFactory.mutable(f);
        this.reversing = StateFactory.mutable(f);
        this.playing = StateFactory.mutable(f);
        this.paused = StateFactory.mutable(f);
        this.bestTime = 9223372034707292159L;
        this.startTime = 0L;
        // With a null controller there is no ProgressAnimation, so toggleAnimation can only run
        // its finishing branch.
        ProgressAnimation progressAnimation = null;
        if (controller != null) {
            progressAnimation = controller.obtain();
        }
        this.animation = progressAnimation;
        this.sizeAnimation = new FlowRepository(new LongResult(0L), Ranges.packedConverter, null, 12);
        this.scaleAnimation = new FlowRepository(Float.valueOf(1.0f), Ranges.floatConverter, null, 12);
        this.offset = StateFactory.mutable(new LongResult(0L));
        this.lastOffset = 9223372034707292159L;
    }

    public final boolean isPlaying() {
        return ((Boolean) this.playing.getValue()).booleanValue();
    }

    /**
     * Each flag is cleared before its job is launched, so a job started here sees the lowered
     * flag. Only flags that were raised trigger a job.
     */
    public final void reset() {
        if (((Boolean) this.expanded.getValue()).booleanValue()) {
            setExpanded(false);
            Launchers.launch$default(this.scope, null, null, new AnimatorJob(this, null, 2), 3);
        }
        if (((Boolean) this.reversing.getValue()).booleanValue()) {
            setReversing(false);
            Launchers.launch$default(this.scope, null, null, new AnimatorJob(this, null, 3), 3);
        }
        if (isPlaying()) {
            this.playing.setValue(Boolean.FALSE);
            Launchers.launch$default(this.scope, null, null, new AnimatorJob(this, null, 4), 3);
        }
        this.running = false;
        setOffset(0L);
        this.bestTime = 9223372034707292159L;
        ProgressAnimation progressAnimation = this.animation;
        // The animation is released only when both it and the controller exist, and it is dropped
        // in either case.
        if (progressAnimation != null) {
            AnimationController controller = this.controller;
            if (controller != null) {
                controller.release(progressAnimation);
            }
        }
        this.animation = null;
        this.startState = null;
        this.endState = null;
    }

    public final void setExpanded(boolean expanded) {
        this.expanded.setValue(Boolean.valueOf(expanded));
    }

    public final void setOffset(long offset) {
        this.offset.setValue(new LongResult(offset));
    }

    public final void setReversing(boolean reversing) {
        this.reversing.setValue(Boolean.valueOf(reversing));
    }

    /**
     * A reverse run needs all three: not already reversing, a recorded start state, and an
     * animation. When not playing, progress is reset to 0 and that fact is passed to the reveal
     * job.
     */
    public final void toggleAnimation() {
        ProgressAnimation progressAnimation = this.animation;
        MotionSpec startState = this.startState;
        MutableState rStateCell = this.reversing;
        boolean booleanValue = ((Boolean) rStateCell.getValue()).booleanValue();
        CoroutineScopeProvider scope = this.scope;
        if (!booleanValue && startState != null && progressAnimation != null) {
            setReversing(true);
            boolean isPlaying = isPlaying();
            boolean z = !isPlaying;
            if (!isPlaying) {
                progressAnimation.setProgress(0.0f);
            }
            Launchers.launch$default(scope, null, null, new AnimatedRevealLambda(z, this, startState, progressAnimation, null), 3);
            return;
        }
        // Otherwise a playing animation is jumped to progress 1, and AnimatorJob mode 0 is
        // launched.
        if (isPlaying()) {
            if (progressAnimation != null) {
                progressAnimation.setProgress(1.0f);
            }
            Launchers.launch$default(scope, null, null, new AnimatorJob(this, null, 0), 3);
        }
    }
}
