package unnamed;

/**
 * Whether a scroll state can still move (a Boolean): kind 0 backward (its position is past the
 * start), kind 1 forward (its position is short of the container size it may scroll through).
 */
public final class CanScrollLambda extends Lambda implements Function0 {
    public final AnchorOffsetState state;
    public final int kind;

    public CanScrollLambda(AnchorOffsetState state, int kind) {
        super(0);
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        float position = state.position.getFloatValue();
        return kind == 0 ? position > 0f : position < state.containerSize.getFloatValue();
    }
}
