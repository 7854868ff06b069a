package unnamed;

/**
 * An animation of a transition that is set up only when first read (during layout or drawing):
 * animate gives the value's state, and adds the animation to the transition the first time.
 */
public final class DeferredAnimation {
    public final ProcessState transition;
    public final TwoWayConverter converter;
    public final String label;
    public final MutableState data = new MutableState(null);

    public DeferredAnimation(ProcessState transition, TwoWayConverter converter, String label) {
        this.transition = transition;
        this.converter = converter;
        this.label = label;
    }

    public State animate(Function1 specProvider, Function1 valueProvider) {
        DeferredValue value = (DeferredValue) data.getValue();
        if (value == null) {
            Object initial = valueProvider.invoke(transition.currentState());
            AnimationVector velocity = converter.toVector(initial).newVector();
            value = new DeferredValue(new AnimatedSizeHolder(transition, initial, velocity, converter), specProvider, valueProvider);
            data.setValue(value);
            transition.animations.add(value.animation);
        }
        value.specProvider = specProvider;
        value.valueProvider = valueProvider;
        return value;
    }
}
