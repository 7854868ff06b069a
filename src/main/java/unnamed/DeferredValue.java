package unnamed;

/**
 * The animation of a deferred animation, with the value for each state (valueProvider) and the
 * spec for each segment (specProvider); reading it moves the animation to the transition's target.
 */
public final class DeferredValue implements State {
    public final AnimatedSizeHolder animation;
    public Function1 valueProvider;
    public Function1 specProvider;

    public DeferredValue(AnimatedSizeHolder animation, Function1 specProvider, Function1 valueProvider) {
        this.animation = animation;
        this.specProvider = specProvider;
        this.valueProvider = valueProvider;
    }

    @Override
    public Object getValue() {
        ProcessState transition = animation.transition;
        Object target = valueProvider.invoke(transition.d.getValue());
        if (!transition.isSeeking()) {
            animation.animateToTarget(target, (RememberedSpring) specProvider.invoke(transition.segment()));
        }
        return animation.getValue();
    }
}
