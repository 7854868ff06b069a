package unnamed;

import java.util.ArrayList;
import java.util.Objects;

/**
 * A transition between the states of its source (Compose's Transition): when the target
 * changes, each of its animations runs from where it is to the value for the new target, frame
 * by frame, and when all have finished the target becomes the source's current state.
 */
public class ProcessState {
    /** The source: where the transition rests and where it should go. */
    public final CarouselItem a;
    public final ProcessState parent;
    public final String label;
    /** The target state. */
    public final MutableState d;
    final MutableState segmentState;
    final MutableState running = new MutableState(Boolean.FALSE);
    final MutableState seeking = new MutableState(Boolean.FALSE);
    public final ArrayList<AnimatedSizeHolder> animations = new ArrayList<>();
    long startTimeNanos = Long.MIN_VALUE;
    public long playTimeNanos;

    public ProcessState(CarouselItem source, ProcessState parent, String label) {
        this.a = source;
        this.parent = parent;
        this.label = label;
        Object current = source.currentValue();
        d = new MutableState(current);
        segmentState = new MutableState(new CarouselTransition(current, current));
        source.transitionConfigured(this);
    }

    public Object currentState() {
        return a.currentValue();
    }

    public CarouselTransition segment() {
        return (CarouselTransition) segmentState.getValue();
    }

    public CarouselTransition f() {
        return segment();
    }

    public boolean isSeeking() {
        return (Boolean) seeking.getValue();
    }

    public boolean isRunning() {
        return (Boolean) running.getValue();
    }

    /** In composition: sets the target and, while it is not reached, runs the frames. */
    public void animateTo(Object target, Composer composer, int changed) {
        if (isSeeking()) {
            return;
        }
        updateTarget(target);
        boolean active = !Objects.equals(target, currentState()) || isRunning();
        composer.startReplaceGroup(active ? 1 : 0);
        if (active) {
            EffectHelpers.launchedEffect(new TransitionFrames(this, 0), composer, this);
        }
        composer.endGroup(false);
    }

    public void a(Object target, Composer composer, int changed) {
        animateTo(target, composer, changed);
    }

    /** A new target: the segment starts at the old target and every animation restarts. */
    public void updateTarget(Object target) {
        Object previous = d.getValue();
        if (Objects.equals(previous, target)) {
            return;
        }
        segmentState.setValue(new CarouselTransition(previous, target));
        if (!Objects.equals(currentState(), previous)) {
            a.setCurrent(previous);
        }
        d.setValue(target);
        startTimeNanos = Long.MIN_VALUE;
        running.setValue(Boolean.TRUE);
    }

    /** One frame at frameTimeNanos: each animation moves to the play time; the end is reached when all have finished. */
    public void onFrame(long frameTimeNanos) {
        if (startTimeNanos == Long.MIN_VALUE) {
            startTimeNanos = frameTimeNanos;
        }
        playTimeNanos = frameTimeNanos - startTimeNanos;
        boolean finished = true;
        for (AnimatedSizeHolder animation : new ArrayList<>(animations)) {
            animation.onPlayTime(playTimeNanos);
            finished &= animation.finished;
        }
        if (finished) {
            startTimeNanos = Long.MIN_VALUE;
            playTimeNanos = 0;
            a.setCurrent(d.getValue());
            running.setValue(Boolean.FALSE);
        }
    }

    /** Short name of updateTarget. */
    public void p(Object target) {
        updateTarget(target);
    }

    /** Seeks the animations to playTimeNanos (setPlayTimeNanos). */
    public void n(long playTimeNanos) {
        this.playTimeNanos = playTimeNanos;
        for (AnimatedSizeHolder animation : new ArrayList<>(animations)) {
            animation.onPlayTime(playTimeNanos);
        }
    }
    /** Sets the play time (a seek moves it). */
    public void setTime(long playTimeNanos) {
        this.playTimeNanos = playTimeNanos;
    }

    /** The longest of the animations, in nanoseconds. */
    public long totalDurationNanos() {
        long total = 0;
        for (AnimatedSizeHolder animation : animations) {
            if (animation.animation != null) {
                total = Math.max(total, animation.startOffset + animation.animation.c());
            }
        }
        return total;
    }

    /** A seek starts at fraction of the total duration. */
    public void setProgress(float fraction) {
        setTime((long) (fraction * totalDurationNanos()));
    }

    /** Holds the transition at the play time: every animation shows its value then, and no frame moves it. */
    public void seekTo(long playTimeNanos) {
        seeking.setValue(Boolean.TRUE);
        setTime(playTimeNanos);
        for (AnimatedSizeHolder animation : new ArrayList<>(animations)) {
            if (animation.animation != null) {
                animation.value.setValue(animation.animation.valueAt(playTimeNanos - animation.startOffset));
            }
        }
    }

    /** Ends at the target: every animation at its end, the target the current state. */
    public void snapToTarget() {
        seeking.setValue(Boolean.FALSE);
        for (AnimatedSizeHolder animation : new ArrayList<>(animations)) {
            if (animation.animation != null) {
                animation.value.setValue(animation.animation.target);
            }
            animation.finished = true;
        }
        startTimeNanos = Long.MIN_VALUE;
        playTimeNanos = 0;
        a.setCurrent(d.getValue());
        running.setValue(Boolean.FALSE);
    }
}
