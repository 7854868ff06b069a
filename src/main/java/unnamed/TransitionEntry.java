package unnamed;

/**
 * One animation of a RepeatingTransition: its value, the animation from initial to target by
 * the spec, the play time it started at and whether it has finished or should restart.
 */
public final class TransitionEntry implements State {
    public final RepeatingTransition parent;
    public final MutableState value;
    public TargetAnimation animation;
    public long startOffset;
    public boolean finished;
    public boolean restart;

    public TransitionEntry(RepeatingTransition parent, Object initial, Object target, TwoWayConverter converter, MotionSpec spec) {
        this.parent = parent;
        this.value = new MutableState(initial);
        this.animation = new TargetAnimation(spec, converter, initial, target, null);
    }

    @Override
    public Object getValue() {
        return value.getValue();
    }
}
