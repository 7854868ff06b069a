package unnamed;

import java.util.Objects;

/**
 * One animation of a transition (TransitionAnimationState): its value follows an animation to
 * the target value by the spec, timed by the transition's play time.
 */
public final class AnimatedSizeHolder implements State {
    public final ProcessState transition;
    public final TwoWayConverter converter;
    public final MutableState value;
    public Object targetValue;
    public TargetAnimation animation;
    AnimationVector velocity;
    long startOffset;
    public boolean finished = true;

    public AnimatedSizeHolder(ProcessState transition, Object initialValue, AnimationVector initialVelocity, TwoWayConverter converter) {
        this.transition = transition;
        this.converter = converter;
        this.value = new MutableState(initialValue);
        this.targetValue = initialValue;
        this.velocity = initialVelocity;
    }

    @Override
    public Object getValue() {
        return value.getValue();
    }

    /** Outside seeking: a new target starts an animation from the current value and velocity. */
    public void animateToTarget(Object target, RememberedSpring spec) {
        if (Objects.equals(targetValue, target) && animation != null) {
            return;
        }
        targetValue = target;
        animation = new TargetAnimation(spec, converter, getValue(), target, velocity);
        startOffset = transition.playTimeNanos;
        finished = false;
        transition.running.setValue(Boolean.TRUE);
    }

    /** While seeking: the animation goes from initial to target, and the value is the one at the play time. */
    public void animateBetween(Object initial, Object target, RememberedSpring spec) {
        targetValue = target;
        animation = new TargetAnimation(spec, converter, initial, target, null);
        startOffset = 0;
        value.setValue(animation.valueAt(transition.playTimeNanos));
    }

    public void updateValues(Object initial, Object target, RememberedSpring spec) {
        animateBetween(initial, target, spec);
    }

    void onPlayTime(long playTimeNanos) {
        if (finished || animation == null) {
            return;
        }
        long time = playTimeNanos - startOffset;
        value.setValue(animation.valueAt(time));
        velocity = animation.f(time);
        if (animation.isFinishedAt(time)) {
            finished = true;
        }
    }
}
